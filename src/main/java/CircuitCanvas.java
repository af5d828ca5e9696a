/*
 * Draws a transmission line circuit diagram on an AWT canvas, using an offscreen image that paint
 * keeps at the canvas size and has drawCircuit redraw in full before copying it to the screen.
 * drawCircuit first recomputes the shared x and y grid arrays from the canvas size, and the
 * drawing helpers take their positions from those arrays, so they must run after that step. The
 * values shown, the two stubs and the marker position are read from the shared StateVars object on
 * each redraw. Mouse enter and exit events toggle a flag and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Canvas implements MouseListener {
    /**
     * x holds five column positions and y six row positions in pixels; drawCircuit fills both, and
     * y[5] is the canvas height, which drawStrings uses to place its rows.
     */
    private int x[], y[];
    private StateVars state;
    private Image im; // for offscreen image
    private Graphics buf; // for offscreen graphics
    /**
     * Copies of the StateVars values, refreshed in drawStrings just before each is shown.
     */
    private double frequency, wavelength, epsilon_r;
    private static final Font labfont = TheFonts.sanSerif10,
                              symbolfont = TheFonts.symbol12;
    private static final Color bgcolor = Color.gray,
                               ccolor1 = new Color(50,204,153);
    /**
     * True while the pointer is over the canvas, false after it leaves.
     */
    private boolean IsFocusOn;

    /**
     * Creates a canvas on which the transmission line circuit, its stubs
     * and its parameters are drawn.
     */
    public CircuitCanvas(StateVars s) {
	this.state = s;
	setBackground(bgcolor);
	x = new int[5]; y = new int[6];  // grid coordinates, recomputed on each redraw
	addMouseListener(this);
	IsFocusOn = false;
    }

    /**
     * Overrides the AWT default, which clears the canvas before painting, so the copy of the
     * full-size offscreen image is the only drawing and the display does not flicker.
     */
    public void update(Graphics g) {
	paint(g);
    }
    
    public void paint(Graphics g) {
	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
	    // The image is made at the size the canvas has and made again when that size changes;
	    // drawCircuit clears it before each redraw.
	    im = createImage(Math.max(1,getSize().width),Math.max(1,getSize().height)); // a zero size gives no image
	    buf = im.getGraphics();
	    drawCircuit(buf);   // (performed when the image is new)
	}
	else {
	    drawCircuit(buf);
	}
	// The image has the canvas size, so copying it at the top-left corner covers the whole area.
	g.drawImage(im,0,0,null);
    }
    
    /**
     * Redraws the circuit: wires, generator, load, connections, position axis,
     * the reference arrows, the parameter labels and the stubs.
     */
    public void drawCircuit(Graphics g) {
	g.setColor(bgcolor.darker());  // normally mid-grey
	// Worked layout for a 500 x 300 canvas: x = {20, 45, 70, 460, 480}; y[4]=25 is the top wire,
	// y[3]=65, y[2]=105, y[1]=145, y[0]=185 is the bottom wire, and y[5]=300. x[2] and x[3] are
	// the ends of the line.
	x[0] = 20; 
	x[4] = getSize().width-20; 
	x[2] = x[0] + 50;
	x[3] = x[4] - 20;
	x[1] = (x[0] + x[2])/2;
	y[4] = 25;
	y[0] = getSize().height -115;
	y[2] = (y[4] + y[0])/2;
	y[3] = (y[4] + y[2])/2;
        y[1] = (y[0] + y[2])/2;
        y[5] = getSize().height;
        
	    // Erases the previous frame in the reused offscreen image before anything new is drawn.
	    g.clearRect(0,0,getSize().width-1,getSize().height-1);
        drawRef(g);
        drawRef(g);
        drawWire(x[0], y[4], x[4], y[4], 1, g);  //up
        drawWire(x[0], y[0], x[4], y[0], 1, g);  //down
        drawWire(x[0], y[4] + 1, x[0], y[0] - 1, 2, g); //left
        drawWire(x[4], y[4] + 1, x[4], y[0] - 1, 2, g); //right
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                     RenderingHints.VALUE_ANTIALIAS_ON);
        drawAxis(g);
        drawAxis(g);
        // Load box centred on the right wire, 18 px wide and spanning rows y[3] to y[1] (80 px in
        // the example layout).
        draw3DRect(x[4], y[2], 18, y[1] - y[3], ccolor1, g); //load
        g.setColor(Color.white);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                     RenderingHints.VALUE_ANTIALIAS_ON);
        MaestroG.subscripter("Z","L","",g,11,x[4]-6, y[2]+2);
        MaestroG.subscripter("Z","L","",g,11,x[4]-6, y[2]+2);
        // Generator box on the top wire at x[1], x[2]-x[0]-20 = 30 px wide.
        draw3DRect(x[1], y[4], x[2] - x[0] - 20, 18, ccolor1, g); //generator
        g.setColor(Color.white);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                     RenderingHints.VALUE_ANTIALIAS_ON);
        MaestroG.subscripter("Z","g","",g,11,x[1]-5, y[4]+2);
        MaestroG.subscripter("Z","g","",g,11,x[1]-5, y[4]+2);
        drawCircle(x[0], y[2], 12, ccolor1, g); // voltage source
        g.setColor(Color.white);
        MaestroG.subscripter("V","g","",g,11,x[0]-6, y[2]+1);
        MaestroG.subscripter("V","g","",g,11,x[0]-6, y[2]+1);
        drawConnect(x[2], y[4], g); //up left connection
        drawConnect(x[2], y[0], g); //down left connection
        drawConnect(x[3], y[4], g); //up right connection
        drawConnect(x[3], y[0], g); //down right connection
        drawStrings(g);      //parameter labels
        // Stubs come last so they lie over the wires; drawStub draws into buf rather than into g.
        drawStub(state.stub1);  
        drawStub(state.stub2);
    }
 
    /**
     * Draws yellow lines through rows y[0]..y[4] and columns x[0]..x[4], inside the box from x[0]
     * to x[4] and from y[4] to y[0].
     */
    private void drawGrid(int[] x, int[] y, Graphics g) {
	g.setColor(Color.yellow);
        for (int i = 0; i < 5; i++) {
	    g.drawLine(x[0], y[i], x[4], y[i]);
	    g.drawLine(x[i], y[0], x[i], y[4]);
        }
    }

    /**
     * Box centred on (x,y); white top and left edges with black bottom and right edges give it a
     * raised look.
     */
    private void draw3DRect(int x, int y, int w, int h, Color bg, Graphics g) {
	g.setColor(bg);
	g.fillRect(x - w/2, y - h/2, w, h);
	g.setColor(Color.white);
	g.drawLine(x - w/2, y - h/2, x + w/2, y - h/2);    // white lines
	g.drawLine(x - w/2, y - h/2, x - w/2, y + h/2);    // on top, left
	g.setColor(Color.black);
	g.drawLine(x - w/2, y + h/2, x + w/2, y + h/2);    // black lines
	g.drawLine(x + w/2, y - h/2, x + w/2, y + h/2);    // on right, bottom
    }
    
    /**
     * Fills a w by h box centred on (x,y), with no edges.
     */
    private void drawRect(int x, int y, int w, int h, Color bg, Graphics g){
          g.setColor(bg);
          g.fillRect(x - w/2, y - h/2, w, h);
    }

    /**
     * Disc of radius r with a white rim; the black arc lies one pixel further out and runs 120
     * degrees clockwise from 30 degrees to the bottom, shading the lower right.
     */
    private void drawCircle(int x, int y, int r, Color bg, Graphics g) {
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(bg); 
	g.fillOval(x - r, y - r, 2*r, 2*r);
	g.setColor(Color.white);
	g.drawOval(x - r,   y - r,   2*r,   2*r);
	g.setColor(Color.black);
	g.drawArc(x - r - 1, y - r - 1, 2*r +2, 2*r +2, 30, -120);
    }

    /**
     * Junction dot: a 7 px white disc with a 5 px black centre; the integer halves 3 and 2 centre
     * both on (x,y).
     */
    private void drawConnect(int x, int y, Graphics g) {
	int diam = 7, diam2 = 5;
 
	Graphics2D g2d = (Graphics2D)g;
	BasicStroke bs1 = new BasicStroke(1);
	g2d.setStroke(bs1);
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g2d.setPaint(Color.white);
	g.fillOval(x - diam/2, y - diam/2, diam, diam);
        g2d.setPaint(Color.black);
      	g.fillOval(x - diam2/2, y - diam2/2, diam2, diam2);
	g2d.setStroke(bs1); 
        // Antialiasing is off again after this, so later drawing in g is not smoothed unless it
        // sets the hint again.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    
    //draws a white line; type==1 adds a black shadow line below it, type==2 one to its right
    private void drawWire(int x1, int y1, int x2, int y2, int type, Graphics g) {
	g.setColor(Color.white);
	g.drawLine(x1, y1, x2, y2);
	// A type other than 1 or 2 draws only the white line.
	if(type==1){
		g.setColor(Color.black);
		g.drawLine(x1, y1 + 1, x2, y2 + 1);
                }
            else
                if(type==2) {                                      
		g.setColor(Color.black);
		g.drawLine(x1+1, y1, x2+1, y2);
                }
    }
    
    //Draws the stub at stub.position; its shape depends on whether
    //stub.length is above or below 0.25
    public void drawStub(Stub stub){
    	Graphics2D g2d;
    	// Draws into the offscreen buffer only, so paint must already have created buf.
    	g2d=(Graphics2D)buf;
    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    	// A disabled stub draws nothing, but the hint is still reset at the end.
    	if(stub.isEnable()){
        	int x1_stub, y1_stub, x2_stub, y2_stub, x3_stub, y3_stub, x4_stub, y4_stub; // {x1,y1}-{x2,y2} upper stub line; {x3,y3}-{x4,y4} lower stub line
		// The slanted first segment is maxslidingrange*0.15/r = 40*0.15/0.5 = 12 px long at angle
		// alpha. Its horizontal part is about 10.4 px and its vertical part just under 6 px, so
		// with y[4]=25, y2 = (int)(25 + 5.999) = 30.
		double r=0.5, alpha=0.5235;
        	int maxslidingrange=40;
		if (stub.getLength()>0.25){       
        		// Position maps the same way as the marker in drawRef: 0 puts the stub at x[3] and
        		// 1 at x[2]. With x[2]=70 and x[3]=460, a position of 0.5 gives x = 460 - 195 =
        		// 265.
        		x1_stub=(int)(x[3]-stub.getPosition()*(x[3]-x[2]));
        		y1_stub=y[4];
        		x3_stub=x1_stub;
        		y3_stub=y[0];
        		// Above 0.25 both branches slant left from their wires.
        		x2_stub=(int)(x1_stub-maxslidingrange*0.15/r*Math.cos(alpha));
        		y2_stub=(int)(y1_stub+maxslidingrange*0.15/r*Math.sin(alpha));
        		x4_stub=x2_stub;
        		y4_stub=(int)(y3_stub+maxslidingrange*0.15/r*Math.sin(alpha));
        		buf.setColor(Color.white);
        		buf.drawLine(x1_stub, y1_stub, x2_stub, y2_stub);
        		buf.drawLine(x3_stub, y3_stub, x4_stub, y4_stub);
        		buf.setColor(Color.blue); 
        		buf.drawLine(x1_stub, y1_stub + 1, x2_stub, y2_stub + 1);
        		buf.drawLine(x3_stub, y3_stub + 1, x4_stub, y4_stub + 1);
        		buf.setColor(Color.white);
        		// Each branch then runs 34 px toward the other wire and ends in a 21 px bar, so
        		// the two bars face each other; the blue lines one pixel off shade the white ones.
        		buf.drawLine(x2_stub, y2_stub, x4_stub, y2_stub +34);
        		buf.drawLine(x2_stub  -10, y2_stub  +35, x2_stub +10, y2_stub +35);
        		buf.drawLine(x2_stub, y4_stub, x4_stub, y4_stub -34);
        		buf.drawLine(x2_stub  -10, y4_stub  -36, x4_stub +10, y4_stub -36);
        		buf.setColor(Color.blue);    	
        		buf.drawLine(x2_stub  +1, y2_stub  +1, x4_stub +1, y2_stub  +34);
        		buf.drawLine(x2_stub +1, y4_stub  -1, x4_stub +1, y4_stub  -34);
        		buf.drawLine(x2_stub  -10, y2_stub +36, x2_stub +10, y2_stub  +36);
        		buf.drawLine(x2_stub  -10, y4_stub  -35, x4_stub +10, y4_stub  -35);
        		}
        	else
        	if(stub.getLength()<0.25){			
			x1_stub=(int)(x[3]-stub.getPosition()*(x[3]-x[2]));
			y1_stub=y[4];
			x3_stub=x1_stub;
			y3_stub=y[0];
			// Below 0.25 the branches slant right instead, by the same 12 px.
			x2_stub=(int)(x1_stub+maxslidingrange*0.15/r*Math.cos(alpha));
			y2_stub=(int)(y1_stub+maxslidingrange*0.15/r*Math.sin(alpha));
			x4_stub=x2_stub;
			y4_stub=(int)(y3_stub+maxslidingrange*0.15/r*Math.sin(alpha));
			buf.setColor(Color.white);
			buf.drawLine(x1_stub, y1_stub, x2_stub, y2_stub);
			buf.drawLine(x3_stub, y3_stub, x4_stub, y4_stub);
			buf.setColor(Color.blue); 
			buf.drawLine(x1_stub, y1_stub + 1, x2_stub, y2_stub + 1);
			buf.drawLine(x3_stub, y3_stub + 1, x4_stub, y4_stub + 1);
			buf.setColor(Color.blue); 
			buf.drawLine(x2_stub  +1, y2_stub  +1, x4_stub +1, y2_stub +20);   // blue side edge 1
			buf.drawLine(x2_stub +1, y4_stub -1, x4_stub +1, y4_stub -20);     // blue side edge 2
			// Seven 10 x 8 px ovals, 5 px apart, hang below the upper branch; this blue set sits
			// one pixel lower than the white set drawn after it, shading it.
			buf.drawOval(x2_stub  -5, y2_stub  +21, 10, 8);   // blue coil
			buf.drawOval(x2_stub  -5, y2_stub  +26, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +31, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +36, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +41, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +46, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +51, 10, 8);
			buf.setColor(Color.white);
			buf.drawLine(x2_stub , y2_stub , x4_stub, y2_stub +20);
			buf.drawLine(x2_stub , y4_stub , x4_stub, y4_stub  -20);   
			buf.drawOval(x2_stub  -5, y2_stub  +20, 10, 8);   // white coil
			buf.drawOval(x2_stub  -5, y2_stub  +25, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +30, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +35, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +40, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +45, 10, 8);
			buf.drawOval(x2_stub  -5, y2_stub  +50, 10, 8);
		}
	}
	// Leaves antialiasing off for later drawing in buf.
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    public void drawRef(Graphics g) {  
	int xcf, y1c, y2c;
    	// The marker is shown only while xpos lies in 0..1. Position 0 is at x[3] and 1 at x[2],
    	// matching the 0 and l labels of drawAxis.
    	if(state.xpos<=1.000000 && state.xpos >=0.000000) {           
		xcf =(int)(x[3]-state.xpos*(x[3]-x[2]));
     		// The arrows go 10 px above the top wire and 10 px below the bottom wire; 6 and 5 are
     		// passed on to MaestroG.drawArrow.
     		y1c = y[4] -10;
		y2c = y[0] +10;
	    	g.setColor(Color.green);  //change color of arrows    
	    	MaestroG.drawArrow(xcf, y1c, 6, g);
	    	MaestroG.drawArrow(xcf, y2c, 5, g);
	     }
    }

    private void drawAxis(Graphics g) {  // draws the position axis
	Graphics2D g2d = (Graphics2D)g;  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	//the axis runs 15 pixels below the bottom wire
 	int yL = y[0] + 15;
        g.setColor(Color.black);
        // Axis runs from the right edge to x[0], where the arrow head is drawn.
        g.drawLine(x[4], yL, x[0], yL);
        // 9 px ticks at both ends of the line.
        g.drawLine(x[2], yL-4, x[2], yL+4);
	g.drawLine(x[3], yL-4, x[3], yL+4);
        MaestroG.drawArrow(x[0], yL, 8, g);  
	g.setFont(TheFonts.bold12);
	FontMetrics fm = g.getFontMetrics();	
	g.setColor(Color.white);
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// The l label sits under x[2] and the 0 label under x[3], one font height plus 2 px below the
	// axis.
	MaestroG.subscripterSerIT("l","","",g,16,x[2],yL+fm.getHeight() +2);
	MaestroG.subscripterSerIT("l","","",g,16,x[2],yL+fm.getHeight() +2);
	g.drawString("0",x[3]-3, yL+fm.getHeight() +2);
	g.drawString("0",x[3]-3, yL+fm.getHeight() +2);
	g.setColor(Color.black);  // put things back the way we found them
    }
    
    // draws the line parameters, the load impedance, frequency and wavelength
    private void drawStrings(Graphics g) { 
        Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	// fm is taken before the fonts below are set, so it measures the font g had on entry. It sets
	// the row spacing and the width of ten blanks used to place the infinity sign.
	FontMetrics fm = g.getFontMetrics();
	g.setFont(symbolfont);
	String alpha = "\u03b1",
	     lambda = "\u03bb",
	     OMEGA = "\u03a9",
	     infinity = "\u221e",
	     GAMMA = "\u0393",
	     epsilon = "\u03b5";
	g.setColor(Color.white);
	g.setFont(TheFonts.sanSerif12);
	int k = 120;
	// Top block: with k=120 and a 13 px font height on a 300 px canvas, yy = 300 - 120 - 39 + 6 =
	// 147, and the epsilon row is 25 px lower.
	int yy=y[5]-k-3*fm.getHeight()+fm.getHeight()/2;
	
	MaestroG.subscripterSanSym2("Z","0"," = "+state.getZ0(), " "+OMEGA, g, 12, (x[2] + 40), yy);
	MaestroG.subscripterSanSym2("Z","0"," = "+state.getZ0(), " "+OMEGA, g, 12, (x[2] + 40), yy);
	
	epsilon_r=state.epsilon_r;
	MaestroG.subscripterSymFirst2(epsilon,"r","",g,14,( x[2]+ 40), yy+25); 
	MaestroG.subscripterSymFirst2(epsilon,"r","",g,14,( x[2]+ 40), yy+25);
	g.setFont(labfont);
	// The value string starts with blanks so the number lands after the epsilon symbol drawn at
	// the same point just before.
	MaestroG.subscripter("  ","  "," =  "+MaestroA.rounder(epsilon_r,4),g,12, ( x[2]+ 40), yy+25);
	MaestroG.subscripter("  ","  "," =  "+MaestroA.rounder(epsilon_r,4),g,12, ( x[2]+ 40), yy+25);

	// Lower block: 4.6 line heights above the bottom (59 px for a 13 px font), with the frequency
	// and wavelength rows 23 and 46 px below it.
	yy=y[5]-46*fm.getHeight()/10;
	// A zero real part with an imaginary part at or below -2e140 is shown as the infinity sign
	// instead of a number.
	if (Complex.Real(state.getZL())==0 && Complex.Imaginary(state.getZL())<=-2.0E140){
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","",""+infinity," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","",""+infinity," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	}
	else 
	if (Complex.Real(state.getZL())==0 && Complex.Imaginary(state.getZL())==0){
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","","0.0"," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","","0.0"," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	}
	else{	
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","",""+state.getZL().toString(0,2)," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	MaestroG.subscripter("Z","L"," = ",g,12,( x[2]+ 40), yy);
	MaestroG.subscripterSanSym2("","",""+state.getZL().toString(0,2)," "+OMEGA,g,12,( x[2]+ 40+30), yy);
	}
	g.setColor(Color.white);
	frequency=state.frequency;
	// The unit is chosen in steps of a thousand; for example 2.45e9 Hz falls in the GHz range and
	// is divided by 1e9 before rounding. Values of 1e15 and above take the last branch, which also
	// uses THz.
	if (frequency < 1000){
	g.drawString("    =  "+ MaestroA.rounder(frequency,6)+" Hz", ( x[2]+ 40)+7, yy+23);
	g.drawString("    =  "+ MaestroA.rounder(frequency,6)+" Hz", ( x[2]+ 40)+7, yy+23);
	}
	else
	if (frequency <1000000 && frequency >= 1000){
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000,6)+" kHz", ( x[2]+ 40)+7, yy+23);
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000,6)+" kHz", ( x[2]+ 40)+7, yy+23);
	}
	else
	if (frequency <1000000000 && frequency >= 1000000){
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000,6)+" MHz", ( x[2]+ 40)+7, yy+23);
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000,6)+" MHz", ( x[2]+ 40)+7, yy+23);
	}
	else
	if (frequency <1000000000000.00 && frequency >= 1000000000){
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000000,6)+" GHz", ( x[2]+ 40)+7, yy+23);
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000000,6)+" GHz", ( x[2]+ 40)+7, yy+23);
	}
	else 
	if (frequency <1000000000000000.0 && frequency >= 1000000000000.0){
	g.drawString("   =  "+ MaestroA.rounder(frequency/1000000000000.0,6)+" THz", ( x[2]+ 40)+7, yy+23);
	g.drawString("   =  "+ MaestroA.rounder(frequency/1000000000000.0,6)+" THz", ( x[2]+ 40)+7, yy+23);
	}
	else{
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000000000.0,6)+" THz", ( x[2]+ 40)+7, yy+23);
	g.drawString("    =  "+ MaestroA.rounder(frequency/1000000000000.0,6)+" THz", ( x[2]+ 40)+7, yy+23);
	}
	
	// The f symbol goes at the start of the row, in the space left by the blanks that start each
	// value string.
	MaestroG.subscripterSerIT("f","","",g,14,( x[2]+ 40)+7-2, yy+23);
	MaestroG.subscripterSerIT("f","","",g,14,( x[2]+ 40)+7-2, yy+23);
	
	wavelength=state.wavelength;
	MaestroG.subscripterSymFirst2(lambda,"","",g,14,( x[2]+ 40)+5, yy+46);
	MaestroG.subscripterSymFirst2(lambda,"","",g,14,( x[2]+ 40)+5, yy+46);
	g.setFont(labfont);   
	// Zero frequency means an infinite wavelength. The " =      m" string is drawn with a gap,
	// then the infinity sign is drawn in the symbol font ten blank widths to the right.
	if (state.frequency == 0){
	MaestroG.subscripter("   ","", " =      m",g,12,x[2]+ 40+5, yy+46);
	g.setFont(symbolfont);
	g.drawString(""+infinity,x[2]+ 40+5+fm.stringWidth("          "),yy+46);
	g.setFont(labfont);
	MaestroG.subscripter("   ","", " =      m",g,12,x[2]+ 40+5, yy+46);
	g.setFont(symbolfont);
	g.drawString(""+infinity,x[2]+ 40+5+fm.stringWidth("          "),yy+46);
	g.setFont(labfont);
	}
	else
	if (wavelength >=1000000.0 && state.frequency > 0){
	// At 1e6 m and above, the value is divided by 1e6 and shown with a 10^3 km factor; for example
	// 5e6 m shows 5.0 x 10^3 km.
	MaestroG.subSymsup("   ",""," = "+MaestroA.rounder(wavelength/1000000.0,3),"","x 10","3"," km",g,12,( x[2]+ 40)+5, yy+46);
	MaestroG.subSymsup("   ",""," = "+MaestroA.rounder(wavelength/1000000.0,3),"","x 10","3"," km",g,12,( x[2]+ 40)+5, yy+46);
	}
	else 
	if (wavelength<1000000.0 && wavelength >= 1000){
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength/1000,4)+" km",g,12,(
	x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength/1000,4)+" km",g,12,(
	x[2]+ 40)+5, 		yy+46);
	}
	else 
	if (wavelength< 1000 && wavelength >= 0.1){
	// The metre range runs from 0.1 up to 1000 m, so 0.125 m is shown in metres; just below it,
	// 0.03 m is shown as 3.0 cm.
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength,4)+" m",g,12,(
	x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength,4)+" m",g,12,(
	x[2]+ 40)+5, 		yy+46);
	}
	else 
	if (wavelength<0.1 && wavelength >= 0.01){
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*100,4)+" cm",g,12,(
	x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*100,4)+" cm",g,12,(
	x[2]+ 40)+5, 		yy+46);
	}
	else 
	if (wavelength<100.0 && wavelength >= 0.0001){
	// The test allows values up to 100, but the earlier branches already take 0.01 m and above, so
	// this branch gets 0.0001 to 0.01 m; for example 0.005 m shows 5.0 mm.
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000,4)+" mm",g,12,
	(x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000,4)+" mm",g,12,
	(x[2]+ 40)+5, 		yy+46);
	}
	else 
	if (wavelength<0.0001 && wavelength >= 0.000001){
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000000,4)+" \u00b5 m",g,12,
	(x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000000,4)+" \u00b5 m",g,12,
	(x[2]+ 40)+5, 		yy+46);
	}
	else
	if (wavelength <0.000001){
	// Anything under 1e-6 m is scaled by 1e9 and shown in nm.
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000000000,4)+" nm",g,12,
	(x[2]+ 40)+5, 		yy+46);
	MaestroG.subscripter("   ","", " =  "+MaestroA.rounder(wavelength*1000000000,4)+" nm",g,12,
	(x[2]+ 40)+5, 		yy+46);
	}
    }
    
    /* mouse listener methods */
    public void mouseClicked(MouseEvent evt) {
    }
    
    public void mouseEntered(MouseEvent evt) {
	// Entering or leaving the canvas sets the flag and asks AWT for a repaint, which reaches
	// update and so a full redraw.
	IsFocusOn = true;
	repaint();
    }
    
    public void mouseExited(MouseEvent evt) {
	IsFocusOn = false;
        repaint();
    }

    public void mousePressed(MouseEvent evt) { }
    
    public void mouseReleased(MouseEvent evt) {  }

}
