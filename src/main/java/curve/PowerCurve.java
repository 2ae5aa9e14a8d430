/*
 * Clamps negative inputs to 0 and raises the result to exponent; e.g. exponent 2 maps -3 to 0 and
 * 3 to 9.
 */
package curve;

public final class PowerCurve implements ArrangementDefaults {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        return Math.pow(x < 0.0d ? 0.0d : x, this.exponent);
    }
}
