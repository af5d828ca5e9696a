/*
 * Each test gets a fresh StateVars and canvas, which show puts in a 400 x 300 frame and close
 * disposes. Most checks paint the component into an RGB image on the event thread and compare
 * colours at fixed points, so they depend on the canvas layout at that size. The labels test
 * records drawCircuit into an SVG document and searches its text. The mouse test reads the screen
 * through Robot, so it needs a real display.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.jfree.svg.SVGGraphics2D;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Shows the panels in a Frame as the program does and checks what they paint.
public class ProgramTest {
    private static final Color bg = Color.gray, ccolor1 = new Color(50,204,153);
    /**
     * canvas shares s, so a test changes the drawing by assigning s's fields and painting again.
     */
    private StateVars s = new StateVars();
    private CircuitCanvas canvas = new CircuitCanvas(s);
    private Frame frame = new Frame();

    @Before
    public void show() {
	canvas.setPreferredSize(new Dimension(400, 300));
	frame.add(canvas);
	frame.pack();
	frame.setVisible(true);
    }

    @After
    public void close() {
	frame.dispose();
    }

    private static BufferedImage paint(Component c) throws Exception {
	BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
	// invokeAndWait blocks until paint returns, so img is complete when read; the image takes the
	// component's current size, so a zero-size component cannot be painted this way.
	EventQueue.invokeAndWait(() -> c.paint(img.getGraphics()));
	return img;
    }

    private static Color at(BufferedImage img, int x, int y) {
	return new Color(img.getRGB(x, y));
    }

    // Counts the pixels of colour c in the box from (x0, y0) to (x1, y1).
    private static int count(BufferedImage img, Color c, int x0, int y0, int x1, int y1) {
	int n = 0;
	// Both corners are inclusive, so the box from (290, 55) to (304, 90) holds 15 x 36 = 540
	// pixels.
	for (int x = x0; x <= x1; x++)
	    for (int y = y0; y <= y1; y++)
		if (img.getRGB(x, y) == c.getRGB()) n++;
	return n;
    }

    @Test
    public void mainOpensTheWindow() {
	StubMatching.main(new String[0]);
	// The frame main opened is taken as the last one getFrames returns.
	Frame f = Frame.getFrames()[Frame.getFrames().length - 1];
	assertTrue(f.isShowing());
	assertTrue(f.getComponent(0) instanceof TitlePanel);
	assertTrue(f.getComponent(1) instanceof CircuitCanvas);
	f.dispose();
    }

    @Test
    public void titlePanelPaintsBothTitles() throws Exception {
	TitlePanel t = new TitlePanel(TheFonts.bold12, "Transmission Line", "Stub Matching");
	// With the canvas removed, the title panel is the frame's only component and pack gives it 400
	// x 40.
	frame.remove(canvas);
	t.setPreferredSize(new Dimension(400, 40));
	frame.add(t);
	frame.pack();
	BufferedImage img = paint(t);
	assertTrue(count(img, Color.black, 14, 8, 120, 19) > 0);
	assertEquals(0, count(img, Color.black, 150, 8, 390, 32));
	assertTrue(count(img, Color.red.darker(), 150, 20, 390, 32) > 0);
	assertTrue(count(img, Color.lightGray, 150, 20, 390, 33) > 0);
    }

    @Test
    public void canvasDrawsTheCircuit() throws Exception {
	BufferedImage img = paint(canvas);
	assertEquals(Color.white, at(img, 200, 25));    // top wire
	assertEquals(Color.black, at(img, 200, 26));
	assertEquals(Color.white, at(img, 200, 185));   // bottom wire
	assertEquals(Color.white, at(img, 20, 150));    // left wire
	assertEquals(ccolor1, at(img, 32, 32));         // generator
	assertEquals(ccolor1, at(img, 27, 112));        // source
	assertEquals(ccolor1, at(img, 385, 80));        // load
	assertEquals(Color.black, at(img, 70, 25));     // connections
	assertEquals(Color.black, at(img, 360, 185));
	assertEquals(Color.black, at(img, 200, 200));   // axis with its tick and arrow
	assertEquals(Color.black, at(img, 70, 197));
	assertTrue(count(img, Color.black, 16, 199, 19, 201) > 0);
	assertTrue(count(img, Color.white, 66, 204, 80, 222) > 0);   // l
	assertTrue(count(img, Color.white, 354, 204, 368, 222) > 0); // 0
	assertTrue(count(img, Color.white, 32, 18, 60, 32) > 0);     // Zg
	// Growing the frame by 200 x 150 makes the canvas 600 x 450; a wire at x 580 shows the drawing
	// follows the new size.
	frame.setSize(frame.getWidth() + 200, frame.getHeight() + 150);
	frame.validate();
	img = paint(canvas);
	assertEquals(Color.white, at(img, 580, 310));   // right wire at the grown size
	// A 0 x 0 canvas is painted into the existing image's Graphics, and the test passes if nothing
	// is thrown.
	canvas.setSize(0, 0);
	Graphics g = img.getGraphics();
	EventQueue.invokeAndWait(() -> canvas.paint(g));
    }

    private String labels() throws Exception {
	paint(canvas);
	SVGGraphics2D svg = new SVGGraphics2D(400, 300);
	// Only drawCircuit is recorded, into a 400 x 300 SVG, so its text labels can be searched as
	// strings.
	EventQueue.invokeAndWait(() -> canvas.drawCircuit(svg));
	return svg.getSVGElement();
    }

    @Test
    public void canvasLabelsTheParameters() throws Exception {
	String svg = labels();
	// The wavelength label follows from 2.99792458E8/1.0E9 = 0.299792458 m, which rounds to 0.2998
	// at four places.
	for (String l : new String[] {" = 50.0", "\u03a9", "\u03b5", " =  1.0", "100.0 - j50.0", "=  1.0 GHz", "\u03bb", " =  0.2998 m"})
	    assertTrue(l, svg.contains(l));
	// An imaginary part of -3.0E140 shows as the infinity sign rather than digits.
	s.ZL = new Complex(0, -3.0E140);
	assertTrue(labels().contains("\u221e"));
	s.ZL = new Complex(0, 0);
	assertTrue(labels().contains(">0.0<"));
	// Both fields are set, since wavelength does not follow frequency; 2.5E3 Hz reads as 2.5 kHz
	// and 5.0E-7 m as 500.0 nm.
	s.frequency = 2.5E3;
	s.wavelength = 5.0E-7;
	svg = labels();
	assertTrue(svg.contains("=  2.5 kHz") && svg.contains(" =  500.0 nm"));
	// 2.0E6 m is shown with a power of ten in kilometres.
	s.wavelength = 2.0E6;
	svg = labels();
	assertTrue(svg.contains(" = 2.0") && svg.contains("x 10") && svg.contains(" km"));
	// A frequency of 0 also shows the infinity sign.
	s.frequency = 0;
	assertTrue(labels().contains("\u221e"));
    }

    @Test
    public void stubsShowAsBarsOrCoilWhenEnabled() throws Exception {
	BufferedImage img = paint(canvas);
	// stub2 (0.75, 0.4) leans left from x = 142 to 131 and ends in bars 35 px from the wires.
	assertEquals(Color.white, at(img, 123, 65));
	assertEquals(Color.blue, at(img, 123, 66));
	assertEquals(Color.white, at(img, 123, 154));
	// stub1 (0.25, 0.1) leans right from x = 287 to 297 and ends in a coil, no bars.
	assertTrue(count(img, bg, 290, 55, 304, 90) < 15*36 - 100);   // the coil covers the box below the leg
	assertEquals(bg, at(img, 289, 66));
	assertEquals(bg, at(img, 305, 66));
	s.stub1 = new Stub(0.25, 0.1, false);
	s.stub2 = new Stub(0.75, 0.4, false);
	img = paint(canvas);
	// With both stubs disabled, no white is left in either stub's region.
	assertEquals(0, count(img, Color.white, 285, 28, 304, 120) + count(img, Color.white, 115, 28, 145, 120));
    }

    @Test
    public void arrowsOnlyForPositionsOnTheLine() throws Exception {
	BufferedImage img = paint(canvas);
	assertEquals(Color.green, at(img, 215, 15));
	assertEquals(Color.green, at(img, 215, 195));
	// A position of 1.5 lies beyond the line's 0 to 1 range, so no green arrow is drawn anywhere.
	s.xpos = 1.5;
	assertEquals(0, count(paint(canvas), Color.green, 0, 0, 399, 299));
    }

    @Test
    public void mouseEnteringOrLeavingRedraws() throws Exception {
	Robot robot = new Robot();
	// waitForIdle lets the shown frame reach the screen before Robot reads its pixels.
	robot.waitForIdle();
	Point p = canvas.getLocationOnScreen();
	assertEquals(Color.green, robot.getPixelColor(p.x + 215, p.y + 15));
	s.xpos = 2;
	// The exit event alone, with no repaint call, must make the canvas redraw with the
	// out-of-range position.
	canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
	robot.waitForIdle();
	assertEquals(bg, robot.getPixelColor(p.x + 215, p.y + 15));
	s.xpos = 0.5;
	canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
	robot.waitForIdle();
	assertEquals(Color.green, robot.getPixelColor(p.x + 215, p.y + 15));
    }
}
