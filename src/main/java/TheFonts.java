/*
 * Shared font constants; MaestroG derives every label size from sanSerif12, serif11 and symbol12,
 * so changing these changes the family and style of everything drawn through it.
 */
import java.awt.Font;

// The fonts the canvas draws with; the logical fonts also hold the Greek letters, the ohm, infinity and micro signs.
public class TheFonts {
    public static final Font sanSerif10 = new Font("SansSerif", Font.PLAIN, 10),
                             sanSerif12 = new Font("SansSerif", Font.PLAIN, 12),
                             serif11 = new Font("Serif", Font.PLAIN, 11),
                             bold12 = new Font("SansSerif", Font.BOLD, 12),
                             symbol12 = new Font("Serif", Font.PLAIN, 12);
}
