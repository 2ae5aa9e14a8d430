/*
 * Saves the arguments of a ValueChange call and forwards them on each invoke, forcing the low bit
 * of changedFlags and passing defaultFlags unchanged.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 ValueChange
 */
public final class ValueChangeComposable implements Function2 {
    public final Function1 onValue;
    public final v1.j_2 style;
    /**
     * An int passed as ValueChange's third argument.
     */
    public final int state;
    public final int changedFlags;
    public final int defaultFlags;

    public ValueChangeComposable(Function1 function1, v1.j_2 modifier, int state, int changedFlags, int defaultFlags) {
        this.onValue = function1;
        this.style = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object another00, Object obj2) {
        h1.q_2 composer = (h1.q_2) another00;
        ((Integer) obj2).getClass();
        // changedFlags of 6 becomes 7 before g3_2.d, while defaultFlags goes to ValueChange as
        // given.
        int flags = g3_2.d(changedFlags | 1);
        RatingFlagsKt.ValueChange(onValue, style, state, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
