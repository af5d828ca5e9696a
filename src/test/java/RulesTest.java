/*
 * Checks the helpers without a display: rounder's half-up rounding, where 0.125 at two places
 * gives floor(12.5 + 0.5)/100 = 0.13, and Complex.toString's separator for negative and positive
 * imaginary parts.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {

    @Test
    public void rounderRoundsHalfUpToThePlaces() {
	assertEquals(0.2998, MaestroA.rounder(0.299792458, 4), 0);
	assertEquals(2.5, MaestroA.rounder(2.5, 6), 0);
	assertEquals(0.13, MaestroA.rounder(0.125, 2), 0);
	assertEquals(3.0E14, MaestroA.rounder(3.0E14, 6), 0);
    }

    @Test
    public void complexShowsTheSignOfItsImaginaryPart() {
	assertEquals("100.0 - j50.0", new Complex(100, -50).toString(0, 2));
	assertEquals("25.0 + j75.0", new Complex(25, 75).toString(0, 2));
	assertEquals("0.33 - j0.67", new Complex(1/3.0, -2/3.0).toString(0, 2));
    }
}
