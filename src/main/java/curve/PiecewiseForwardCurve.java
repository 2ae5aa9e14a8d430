/*
 * Evaluates a two-piece curve. From breakpoint upward it is (scale * x + shift) raised to gamma
 * plus addend; below it the line x * linearSlope + linearOffset.
 */
package curve;

public final class PiecewiseForwardCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public PiecewiseForwardCurve(ConfigurationViewModel configurationViewModel) {
        this.params = configurationViewModel;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        ConfigurationViewModel configurationViewModel = this.params;
        double scale = configurationViewModel.scale;
        double shift = configurationViewModel.shift;
        double slope = configurationViewModel.linearSlope;
        double breakpoint = configurationViewModel.breakpoint;
        double addend = configurationViewModel.addend;
        double offset = configurationViewModel.linearOffset;
        double gamma = configurationViewModel.gamma;
        // E.g. breakpoint 0.5, slope 2 and offset 0.1 map 0.25 to 0.6; with scale 1, shift 0,
        // gamma 2 and addend 0, 0.8 maps to 0.64.
        return x >= breakpoint ? Math.pow((scale * x) + shift, gamma) + addend : (x * slope) + offset;
    }
}
