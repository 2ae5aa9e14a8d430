/*
 * Stores each argument for DraggableListItemKt.ReorderableListItemInScope and replays them on
 * invoke, so the call can be made again later with the same label, x1_2 value, enabled state,
 * modifier and click callback.
 */
package app.reorder.ui;

import dw.x1_2;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ComposableLabelLambda
implements Function2
{
    public final String label;
    public final x1_2 job;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;

    public ComposableLabelLambda(String label, x1_2 job, boolean enabled, Modifier modifier, Function0 onClick, int flags) {
        this.label = label;
        this.job = job;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // The stored flags go through RecomposeScopeImplKt.d with bit 0 forced on, so flags 6
        // become 7 before the call.
        int n = RecomposeScopeImplKt.d(this.flags | 1);
        DraggableListItemKt.ReorderableListItemInScope(this.label, this.job, this.enabled, this.modifier, this.onClick, composer, n);
        return Unit.INSTANCE;
    }
}
