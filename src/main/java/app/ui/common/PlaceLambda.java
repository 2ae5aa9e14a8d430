/*
 * Places one child at y 0. Its x is the current value of the layout spec's animation when one
 * exists, otherwise the fixed fallback offset.
 */
package app.ui.common;

import animation.Animated;
import animation.FloatVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.Placeable;

public final class PlaceLambda implements Function1 {
    public final Placeable placeable;
    public final SheetLayoutSpec state;
    public final float fallbackOffset;
    public PlaceLambda(Placeable placeable, SheetLayoutSpec state, float fallbackOffset) {
        this.placeable = placeable;
        this.state = state;
        this.fallbackOffset = fallbackOffset;
    }

    @Override
    public final Object invoke(Object layoutScope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) layoutScope;
        Animated<Float, FloatVector> widthOverride = state.widthOverride;
        // The cast truncates toward zero, so 12.9 places the child at x 12 and -0.5 at x 0.
        int x = (int) (widthOverride != null ? ((Number) widthOverride.current()).floatValue() : fallbackOffset);
        Placeable.PlacementScope.place(placementScope, placeable, x, 0);
        return Unit.INSTANCE;
    }
}
