/*
 * Every public method starts at (x, y) and threads x through the private draw, so one part's
 * returned x is the next part's start. sub builds the plain, subscript, plain run that the other
 * methods extend. Every font is derived from a TheFonts constant at the requested size, so each
 * part keeps that constant's family and style.
 */
import java.awt.Font;
import java.awt.Graphics;

// Draws labels made of plain, subscript, superscript and symbol parts, each placed after the one
// before it at the width of its own font, in g's current colour; g's font is left as it was.
public class MaestroG {

    private static Font sans(float size) {
	return TheFonts.sanSerif12.deriveFont(size);
    }

    private static Font symbol(float size) {
	return TheFonts.symbol12.deriveFont(size);
    }

    // Draws s in font f with its baseline at y and returns the x where the next part starts.
    private static int draw(String s, Font f, Graphics g, int x, int y) {
	// The old font is restored after each part, so callers can chain parts freely.
	Font old = g.getFont();
	g.setFont(f);
	g.drawString(s, x, y);
	// The width is measured while f is still set, so the next part starts after f's width, not the
	// old font's.
	x += g.getFontMetrics().stringWidth(s);
	g.setFont(old);
	return x;
    }

    // a in font f1, b as a subscript in a smaller f2, then c in f2.
    private static int sub(String a, String b, String c, Font f1, Font f2, Graphics g, int size, int x, int y) {
	x = draw(a, f1, g, x, y);
	// With size 12, b is drawn at 9 points and 4 px below the baseline, since 12/3 is integer
	// division.
	x = draw(b, f2.deriveFont(size*0.75f), g, x, y + size/3);
	return draw(c, f2, g, x, y);
    }

    public static void subscripter(String a, String b, String c, Graphics g, int size, int x, int y) {
	sub(a, b, c, sans(size), sans(size), g, size, x, y);
    }

    public static void subscripterSerIT(String a, String b, String c, Graphics g, int size, int x, int y) {
	// Both parts use the italic serif, and the subscript is derived from it, so it stays italic at
	// 0.75 of the size.
	Font f = TheFonts.serif11.deriveFont(Font.ITALIC, size);
	sub(a, b, c, f, f, g, size, x, y);
    }

    public static void subscripterSanSym2(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
	// The x that sub returns is where d starts, so d follows c on the same baseline.
	draw(d, symbol(size), g, sub(a, b, c, sans(size), sans(size), g, size, x, y), y);
    }

    public static void subscripterSymFirst2(String a, String b, String c, Graphics g, int size, int x, int y) {
	sub(a, b, c, symbol(size), sans(size), g, size, x, y);
    }

    // As subscripter, then d in the symbol font, e plain, f as a superscript and h plain.
    public static void subSymsup(String a, String b, String c, String d, String e, String f, String h, Graphics g, int size, int x, int y) {
	x = draw(d, symbol(size), g, sub(a, b, c, sans(size), sans(size), g, size, x, y), y);
	x = draw(e, sans(size), g, x, y);
	// With size 12, f is drawn at 9 points and 6 px above the baseline.
	x = draw(f, sans(size*0.75f), g, x, y - size/2);
	draw(h, sans(size), g, x, y);
    }

    // A filled 8 x 8 arrowhead centred on (x, y): kind 5 points up, 6 down and 8 left.
    public static void drawArrow(int x, int y, int kind, Graphics g) {
	// Kind 5 gives dx 0 and dy -4: the tip is at (x, y-4) and the base runs from (x-4, y+4) to
	// (x+4, y+4). Any other kind but 6 or 8 puts all three points at (x, y).
	int dx = kind == 8 ? -4 : 0, dy = kind == 5 ? -4 : kind == 6 ? 4 : 0;
	g.fillPolygon(new int[] {x + dx, x - dx - dy, x - dx + dy}, new int[] {y + dy, y - dy - dx, y - dy + dx}, 3);
    }
}
