/**
 * Holds a complex number as two doubles that are read through the static Real and Imaginary
 * accessors and printed in rectangular form.
 */
public class Complex {
    private double re, im;

    public Complex(double re, double im) {
	this.re = re;
	this.im = im;
    }

    public static double Real(Complex z) {
	return z.re;
    }

    public static double Imaginary(Complex z) {
	return z.im;
    }

    /**
     * Form 0 is the rectangular form, the one the canvas shows: "100.0 - j50.0",
     * both parts rounded to the given places.
     */
    public String toString(int form, int places) {
	// The sign goes into the separator and only the magnitude of im is rounded, so (1/3, -2/3) at
	// two places reads 0.33 - j0.67.
	return MaestroA.rounder(re, places) + (im < 0 ? " - j" : " + j") + MaestroA.rounder(Math.abs(im), places);
    }
}
