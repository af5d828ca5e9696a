/*
 * Starts the program by putting the title panel above a CircuitCanvas drawn from a fresh
 * StateVars. pack sizes the frame from the two preferred sizes, 400 x 340 in all, and closing the
 * window ends the JVM.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class StubMatching {

    public static void main(String[] args) {
	Frame f = new Frame("Transmission Line Stub Matching");
	TitlePanel title = new TitlePanel(new Font("SansSerif", Font.BOLD, 14), "Transmission Line", "Stub Matching");
	title.setPreferredSize(new Dimension(400, 40));
	CircuitCanvas canvas = new CircuitCanvas(new StateVars());
	canvas.setPreferredSize(new Dimension(400, 300));
	f.add(title, BorderLayout.NORTH);
	f.add(canvas, BorderLayout.CENTER);
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});
	f.pack();
	f.setVisible(true);
    }
}
