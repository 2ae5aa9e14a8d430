/*
 * Saves a click handler and a modifier and forwards them to BackToolbar on each invoke with flags
 * derived from the constant 1.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 BackToolbar
 */
public final class ForwardedComposableI implements Function2 {
    public final Function0 onClick;
    public final v1.j_2 style;

    /**
     * changedFlags is accepted but not stored, so invoke always uses the constant.
     */
    public ForwardedComposableI(Function0 function, v1.j_2 modifier, int changedFlags) {
        this.onClick = function;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object x, Object obj2) {
        h1.q_2 composer = (h1.q_2) x;
        ((Integer) obj2).getClass();
        // BackToolbar takes flags and composer before onClick and style.
        BackToolbarKt.BackToolbar(g3_2.d(1), composer, onClick, style);
        return Unit.INSTANCE;
    }
}
