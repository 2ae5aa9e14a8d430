/*
 * Evaluates (scale * x + shift) raised to gamma from breakpoint upward, and x * linearSlope below
 * it.
 */
package curve;

public final class PowerSegmentCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public PowerSegmentCurve(ConfigurationViewModel configurationViewModel) {
        this.params = configurationViewModel;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        ConfigurationViewModel configurationViewModel = this.params;
        double scale = configurationViewModel.scale;
        double shift = configurationViewModel.shift;
        double slope = configurationViewModel.linearSlope;
        double breakpoint = configurationViewModel.breakpoint;
        double gamma = configurationViewModel.gamma;
        // E.g. breakpoint 0.05 and slope 4 map 0.02 to 0.08; with scale 1, shift 0 and gamma 2,
        // 0.5 maps to 0.25.
        return x >= breakpoint ? Math.pow((scale * x) + shift, gamma) : x * slope;
    }
}
