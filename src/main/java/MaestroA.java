/**
 * Holds rounder, which Complex.toString uses to round both printed parts.
 */
public class MaestroA {

    /**
     * Rounds value half up to the given number of decimal places.
     */
    public static double rounder(double value, int places) {
	double scale = Math.pow(10, places);
	return Math.floor(value*scale + 0.5)/scale;
    }
}
