/*
 * Captures the arguments of DraggableListItemKt.ListItemContent: the label, the x1_2 and n_2
 * values, the enabled state, the text and two click callbacks. invoke repeats that call with the
 * given composer.
 */
package app.reorder.ui;

import dw.x1_2;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NamedComposableLambda implements Function2 {
    public final String label;
    public final x1_2 job;
    public final dw.n_2 slot;
    public final boolean enabled;
    public final i2.d_2 text;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public NamedComposableLambda(String label, x1_2 job, dw.n_2 slot, boolean enabled, i2.d_2 text, Function0 onClick, Function0 onLongClick, int flags) {
        this.label = label;
        this.job = job;
        this.slot = slot;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set before RecomposeScopeImplKt.d, so flags 4 become 5, while
        // odd flags pass through unchanged.
        int updatedFlags = RecomposeScopeImplKt.d(this.flags | 0x1);
        DraggableListItemKt.ListItemContent(this.label, this.job, this.slot, this.enabled, this.text, this.onClick, this.onLongClick, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
