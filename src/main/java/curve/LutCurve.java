/*
 * Holds one ConfigurationViewModel, fixed at construction, and evaluates x by passing it to
 * BillingClientWrapper.lookup.
 */
package curve;

public final class LutCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public LutCurve(ConfigurationViewModel configurationViewModel) {
        this.params = configurationViewModel;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.lookup(this.params, x);
    }
}
