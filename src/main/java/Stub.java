// A stub on the line: its position as a fraction of the line (0 at the load, 1 at the generator)
// and its length in wavelengths.
public class Stub {
    /**
     * Only the constructor sets these fields, so changing a stub means replacing it, as the tests
     * do with new Stub(0.25, 0.1, false).
     */
    private double position, length;
    private boolean enable;

    public Stub(double position, double length, boolean enable) {
	this.position = position;
	this.length = length;
	this.enable = enable;
    }

    public double getPosition() {
	return position;
    }

    public double getLength() {
	return length;
    }

    public boolean isEnable() {
	return enable;
    }
}
