/*
 * Each branch undoes the matching branch of PiecewiseForwardCurve under the same parameters. At or
 * above breakpoint * linearSlope it subtracts addend, takes the gamma-th root, removes shift and
 * divides by scale. Below that it removes linearOffset and divides by the slope.
 */
package curve;

public final class InverseOffsetCurve implements ArrangementDefaults {
    public final ConfigurationViewModel params;

    public InverseOffsetCurve(ConfigurationViewModel configurationViewModel) {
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
        // E.g. slope 2 and breakpoint 0.1 give a threshold of 0.2, so x = 0.1 with offset 0 takes
        // the linear branch and yields 0.05.
        double threshold = breakpoint * slope;
        return x >= threshold ? (Math.pow(x - addend, 1.0d / gamma) - shift) / scale : (x - offset) / slope;
    }
}
