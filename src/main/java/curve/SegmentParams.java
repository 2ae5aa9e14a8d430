/*
 * Bundles a curve, its inverse and the bounds they apply to. All fields are final and are stored
 * unchecked.
 */
package curve;

/**
 * A forward and an inverse curve that hold between lower and upper.
 */
public final class SegmentParams {
    public final ArrangementDefaults forwardCurve;
    public final ArrangementDefaults inverseCurve;
    public final double lower;
    public final double upper;

    /**
     * Nothing enforces lower ≤ upper or that the two curves really invert each other.
     */
    public SegmentParams(ArrangementDefaults forwardCurve, ArrangementDefaults inverseCurve, double lower, double upper) {
        this.forwardCurve = forwardCurve;
        this.inverseCurve = inverseCurve;
        this.lower = lower;
        this.upper = upper;
    }
}
