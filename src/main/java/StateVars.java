// The state the canvas shows: line, load, frequency (Hz), wavelength (m), reference position and stubs.
public class StateVars {
    static final double c = 2.99792458E8;
    Stub stub1 = new Stub(0.25, 0.1, true),
         stub2 = new Stub(0.75, 0.4, true);
    /**
     * wavelength is computed only here, 2.99792458E8/1.0E9 at the start, so changing frequency or
     * epsilon_r later leaves it unchanged.
     */
    double xpos = 0.5, epsilon_r = 1.0, frequency = 1.0E9, Z0 = 50.0,
           wavelength = c/(frequency*Math.sqrt(epsilon_r));
    Complex ZL = new Complex(100.0, -50.0);

    public double getZ0() {
	return Z0;
    }

    public Complex getZL() {
	return ZL;
    }
}
