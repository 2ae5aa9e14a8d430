/*
 * Applies forwardCurve to the raw input and clamps the result to [lower, upper]; e.g. a result of
 * -0.2 with bounds 0 and 1 becomes 0.
 */
package curve;

import kotlin.ranges.RangesKt;

public final class ClampedSegmentCurve implements ArrangementDefaults {
    public final SegmentParams params;

    public ClampedSegmentCurve(SegmentParams segmentParams) {
        this.params = segmentParams;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        SegmentParams segmentParams = this.params;
        return RangesKt.coerceIn(segmentParams.forwardCurve.evaluate(x), segmentParams.lower, segmentParams.upper);
    }
}
