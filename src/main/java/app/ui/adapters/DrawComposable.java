/*
 * Composable adapter that calls FooterContent.content with the captured position source, modifier
 * and size, and flags of updateChangedFlags(1).
 */
package app.ui.adapters;

import h1.ChangeFlags;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.PositionSource;

import v1.Modifier;

public final class DrawComposable implements Function2 {

    public final PositionSource positionSource;
    public final Modifier modifier;
    public final long size;

    /**
     * The flags parameter is not stored, and invoke uses the constant 1 whatever value was passed.
     */
    public DrawComposable(PositionSource state, Modifier modifier, long size, int flags) {
        this.positionSource = state;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        FooterContent.content(this.positionSource, this.modifier, this.size, it, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
