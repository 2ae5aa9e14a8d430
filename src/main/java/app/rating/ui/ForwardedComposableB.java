/*
 * Saves the arguments of a MaybeLaterButton call and forwards them in order on each invoke,
 * forcing the low bit of the saved changedFlags.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 MaybeLaterButton
 */
public final class ForwardedComposableB implements Function2 {
    public final Function0 content;
    public final v1.j_2 style;
    /**
     * An int passed as MaybeLaterButton's third argument.
     */
    public final int state;
    public final int changedFlags;
    public final int defaultFlags;

    public ForwardedComposableB(Function0 function, v1.j_2 modifier, int state, int changedFlags, int defaultFlags) {
        this.content = function;
        this.style = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // For example, a changedFlags of 8 becomes 9 before g3_2.d; defaultFlags passes through as
        // given.
        int flags = g3_2.d(changedFlags | 1);
        RatingMaybeLaterButtonKt.MaybeLaterButton(content, style, state, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
