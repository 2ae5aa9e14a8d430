/*
 * Saves a count and a modifier and, on each invoke, calls Count with flags derived from the
 * constant 1.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 Count
 */
public final class CountComposable implements Function2 {
    public final int count;
    public final v1.j_2 style;

    /**
     * The changedFlags argument is not stored; only count and style are kept.
     */
    public CountComposable(int count, int changedFlags, v1.j_2 style) {
        this.count = count;
        this.style = style;
    }

    @Override
    public final Object invoke(Object x, Object obj2) {
        h1.q_2 composer = (h1.q_2) x;
        ((Integer) obj2).getClass();
        // Count takes count, flags, composer and style in that order, which differs from the field
        // order.
        int flags = g3_2.d(1);
        CountKt.Count(this.count, flags, composer, style);
        return Unit.INSTANCE;
    }
}
