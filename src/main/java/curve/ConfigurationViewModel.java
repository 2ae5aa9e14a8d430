/*
 * Holds, immutable after construction, the seven numbers of a piecewise curve. It computes nothing
 * itself, so whatever evaluates the curve reads these public fields.
 */
package curve;

/**
 * Parameters of a piecewise transfer curve: (scale * x + shift)^gamma + addend from the breakpoint
 * up, x * linearSlope + linearOffset below it.
 */
public final class ConfigurationViewModel {
    public final double scale;
    public final double shift;
    public final double linearSlope;
    public final double breakpoint;
    public final double addend;
    public final double linearOffset;
    public final double gamma;

    /**
     * Arguments are stored exactly as given, in field order, with no range checks.
     */
    public ConfigurationViewModel(double scale, double shift, double linearSlope, double breakpoint, double addend, double linearOffset, double gamma) {
        this.scale = scale;
        this.shift = shift;
        this.linearSlope = linearSlope;
        this.breakpoint = breakpoint;
        this.addend = addend;
        this.linearOffset = linearOffset;
        this.gamma = gamma;
    }
}
