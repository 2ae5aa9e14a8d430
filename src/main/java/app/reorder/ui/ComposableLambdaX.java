/*
 * Captures an x1_2 value, an n_2 value and two no-argument functions, then on invoke passes them
 * with the composer to DraggableListItemKt.DragHandle and returns Unit.
 */
package app.reorder.ui;

import dw.x1_2;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaX
implements Function2
{
    public final x1_2 state;
    public final dw.n_2 slot;
    public final Function0 callback;
    public final Function0 content;

    public ComposableLambdaX(x1_2 state, dw.n_2 slot, Function0 callback, Function0 content, int flags) {
        this.state = state;
        this.slot = slot;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // The flags are built from the fixed value 385, which is 384 + 1, so its bit 0 is already
        // set.
        int n = RecomposeScopeImplKt.d(385);
        DraggableListItemKt.DragHandle(this.state, this.slot, this.callback, this.content, composer, n);
        return Unit.INSTANCE;
    }
}
