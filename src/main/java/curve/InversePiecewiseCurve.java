/*
 * Each branch undoes the matching branch of PowerSegmentCurve under the same parameters. The
 * threshold breakpoint * linearSlope is the value that curve's linear segment reaches at the
 * breakpoint.
 */
package curve;

public final class InversePiecewiseCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public InversePiecewiseCurve(ConfigurationViewModel configurationViewModel) {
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
        double threshold = breakpoint * slope;
        // E.g. slope 4 and breakpoint 0.05 give a threshold of 0.2, so x = 0.1 yields 0.1 / 4 =
        // 0.025.
        return x >= threshold ? (Math.pow(x, 1.0d / gamma) - shift) / scale : x / slope;
    }
}
