/*
 * Clamps the input to [lower, upper] before applying inverseCurve, so out-of-range inputs evaluate
 * at the nearest bound; e.g. bounds 0 and 1 turn x = 1.3 into inverseCurve(1).
 */
package curve;

import kotlin.ranges.RangesKt;

public final class ClampedInverseCurve implements ArrangementDefaults {
    public final SegmentParams params;

    public ClampedInverseCurve(SegmentParams segmentParams) {
        this.params = segmentParams;
    }

    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        SegmentParams segmentParams = this.params;
        return segmentParams.inverseCurve.evaluate(RangesKt.coerceIn(x, segmentParams.lower, segmentParams.upper));
    }
}
