/*
 * Draws a title banner on an AWT panel: a gray frame with contrasting edge lines, a light inner
 * fill, a main title at the left in the configured font, and a second title in dark red over a
 * light gray copy offset by one pixel.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel 
{

	private static final Color bgcolor = new Color(236, 236, 236);

	String titulo;
	String titulo2;

	Font titleFont;
 
	public TitlePanel () {

	// Defaults used when no font or texts are supplied.
	titleFont = new Font ("SansSerif", Font.BOLD, 14);
	titulo = "Unknown Title";
	titulo2 = "Unknown Title";

	}
	
	public TitlePanel (Font f,String t, String t2) {

		titulo = t;
		titulo2 = t2;
		titleFont = f;
	}

	public void paint (Graphics g) {

	FontMetrics fm = g.getFontMetrics();

	//fill the whole panel
	g.setColor(Color.gray);
	g.fillRect(0, 0, getSize().width-1, getSize().height-1);

	//bottom and right outer edges
	g.setColor(Color.black);
	g.drawLine(0, getSize().height-1, getSize().width-1 , getSize().height-1);
	g.drawLine(getSize().width-1, 0, getSize().width-1 , getSize().height-1);

	g.setColor(Color.white);
	g.drawLine(0, 0, getSize().width-1, 0);
	g.drawLine(0, 0, 0, getSize().height-1);

	g.setColor(Color.black);
	g.drawLine(5, 5, getSize().width-6, 5);
	g.drawLine(5, 5, 5, getSize().height-6);

	g.setColor(Color.white);
	g.drawLine(5, getSize().height-5, getSize().width-5, getSize().height-5);
	g.drawLine(getSize().width-5, 5, getSize().width-5, getSize().height-5);

	//inner background

	g.setColor(bgcolor);
	// Starts at 6 so the fill stays inside the inset lines drawn at 5.
	g.fillRect(6, 6, getSize().width-11, getSize().height-11);

	Graphics2D g2 = (Graphics2D)g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	//title font
	g.setFont(titleFont);
	fm = g.getFontMetrics();

	//Draw main title
	g.setColor(Color.black);
	g.drawString(titulo, 14, 19);

	//second title centered in the space right of the main title, drawn with a shadow
	int offset = fm.stringWidth(titulo);
	// Example: width 400, titulo 100 wide, titulo2 80 wide gives 100 + (300 - 80) / 2 - 15 = 195,
	// using integer division.
	offset = offset + ( ((getSize().width - offset) - fm.stringWidth(titulo2)) / 2) - 15;
	g.setColor(Color.lightGray);
	g.drawString(titulo2, offset, 32);

	g.setColor(Color.red.darker());
	// Drawn one pixel up and left, so the gray copy shows as a shadow.
	g.drawString(titulo2, offset-1, 31);

    // Resets antialiasing so the hint does not outlast this paint call.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

	}


}
