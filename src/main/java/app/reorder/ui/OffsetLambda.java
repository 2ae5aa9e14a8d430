/*
 * Keeps a Modifier, a float, an m2_2 value and a p1.i_2 content for a later call to
 * DraggableListItemKt.TintedIcon with the composer, returning Unit.
 */
package app.reorder.ui;

import c2.m2_2;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class OffsetLambda implements Function2 {
    public final Modifier modifier;
    public final float offset;
    public final m2_2 style;
    public final p1.i_2 content;

    public OffsetLambda(Modifier modifier, float offset, m2_2 style, p1.i_2 content, int flags) {
        this.modifier = modifier;
        this.offset = offset;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags passed on are built from the constant 3073, not from any stored field.
        int updatedFlags = RecomposeScopeImplKt.d(3073);
        DraggableListItemKt.TintedIcon(this.modifier, this.offset, this.style, this.content, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
