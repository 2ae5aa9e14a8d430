/*
 * Evaluates x with BillingClientWrapper.inverse using the shared defaultParams rather than
 * per-instance parameters.
 */
package curve;

public final class DefaultLutCurve implements ArrangementDefaults {
    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.inverse(BillingClientWrapper.defaultParams, x);
    }
}
