/*
 * Measure policy for a single child. It measures the child with the given constraints, lays the
 * result out at the child's own size, and reports one first-baseline alignment line. Placement is
 * delegated to a PlaceChildLambda that holds the measured placeable.
 */
package app.ui.common;

import functions.ComposableFunction3;
import gestures.Orientation;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import layout.AlignmentLine;
import layout.MeasureProvider;
import layout.MeasureScope;
import layout.Placeable;
import units.Dp;
import units.StateHolder;

public final class MeasureLambda implements ComposableFunction3 {
    public final ScrollConfig owner;
    public MeasureLambda(ScrollConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object layoutScope, Object measurable, Object constraints) {
        MeasureScope measurePolicy = (MeasureScope) layoutScope;
        Placeable placeable = ((MeasureProvider) measurable).measure(((Dp) constraints).value);
        // When sameSize reports true, the baseline is half the child's width for vertical
        // orientation and half its height otherwise; a 40x20 child gives 20 and 10 respectively.
        // Otherwise NaN is rounded to pixels.
        int firstBaseline = StateHolder.sameSize(Float.NaN, Float.NaN)
                ? ((owner.orientation == Orientation.Vertical) ? placeable.width / 2 : placeable.height / 2)
                : measurePolicy.roundToPx(Float.NaN);
        int width = placeable.width;
        int height = placeable.height;
        AlignmentLine line = Baselines.FirstBaseline;
        Integer baseline = firstBaseline;
        return measurePolicy.layout(width, height, MapsKt.mapOf(new Pair<>(line, baseline)),
                new PlaceChildLambda(0, placeable));
    }
}
