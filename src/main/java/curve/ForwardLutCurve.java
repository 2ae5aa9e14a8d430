/*
 * Holds one ConfigurationViewModel, fixed at construction, and evaluates x by passing it to
 * BillingClientWrapper.forward.
 */
package curve;

public final class ForwardLutCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public ForwardLutCurve(ConfigurationViewModel configurationViewModel) {
        this.params = configurationViewModel;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.forward(this.params, x);
    }
}
