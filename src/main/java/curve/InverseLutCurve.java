/*
 * Holds one ConfigurationViewModel, fixed at construction, and evaluates x by passing it to
 * BillingClientWrapper.inverse.
 */
package curve;

public final class InverseLutCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public InverseLutCurve(ConfigurationViewModel configurationViewModel) {
        this.params = configurationViewModel;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.inverse(this.params, x);
    }
}
