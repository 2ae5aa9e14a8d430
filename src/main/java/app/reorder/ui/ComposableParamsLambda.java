/*
 * Holds each argument of DraggableListItemKt.ReorderableListItem, including two int flag words, so
 * invoke can repeat that call with a given composer and return Unit.
 */
package app.reorder.ui;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ComposableParamsLambda
implements Function2
{
    public final String label;
    public final dw.n_2 slot;
    public final boolean enabled;
    public final Modifier modifier;
    public final i2.d_2 text;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * ORed with 1 and passed through RecomposeScopeImplKt.d before use.
     */
    public final int flags;
    /**
     * Passed to ReorderableListItem as its last argument exactly as stored, without the bit change
     * applied to flags.
     */
    public final int extraFlags;

    public ComposableParamsLambda(String label, dw.n_2 slot, boolean enabled, Modifier modifier, i2.d_2 text, Function0 onClick, Function0 onLongClick, int flags, int extraFlags) {
        this.label = label;
        this.slot = slot;
        this.enabled = enabled;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // Setting bit 0 keeps all other bits of flags: 0x10 becomes 0x11, and flags whose bit 0 is
        // already 1 stay the same.
        int n = RecomposeScopeImplKt.d(this.flags | 1);
        int n2 = this.extraFlags;
        DraggableListItemKt.ReorderableListItem(this.label, this.slot, this.enabled, this.modifier, this.text, this.onClick, this.onLongClick, composer, n, n2);
        return Unit.INSTANCE;
    }
}
