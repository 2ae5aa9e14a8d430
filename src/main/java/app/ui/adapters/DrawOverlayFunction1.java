/*
 * Draw-behind callback that draws the node's own content, then paints the captured OverlayFill
 * when showStart or showEnd of the captured TextInputState is true.
 */
package app.ui.adapters;

import c2.OverlayFill;

import e2.DrawContentScope;
import e2.DrawOps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOverlayFunction1 implements Function1 {

    public final TextInputState state;
    public final OverlayFill fill;

    public DrawOverlayFunction1(TextInputState viewmodel, OverlayFill fill) {
        this.state = viewmodel;
        this.fill = fill;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        DrawContentScope $this$drawBehind = (DrawContentScope) drawScope;
        // Content is drawn first so that the fill lands on top. Reversing the order would cover
        // the fill with the content.
        $this$drawBehind.drawContent();
        TextInputState state = this.state;
        if (((Boolean) state.showStart.getValue()).booleanValue() || ((Boolean) state.showEnd.getValue()).booleanValue()) {
            DrawOps.fill($this$drawBehind, this.fill, 0L, 0L, 0.0f, null, 126);
        }
        return Unit.INSTANCE;
    }
}
