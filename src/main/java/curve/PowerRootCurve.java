/*
 * Clamps negative inputs to 0 and takes the exponent-th root, undoing PowerCurve on non-negative
 * inputs; e.g. exponent 2 maps 9 to 3.
 */
package curve;

public final class PowerRootCurve implements ArrangementDefaults {
    public final double exponent;

    public PowerRootCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        return Math.pow(x < 0.0d ? 0.0d : x, 1.0d / this.exponent);
    }
}
