/*
 * Stores a modifier, an m2_2 style, a long textSize, a p1.i_2 and two flag ints. On invoke it
 * calls TextFieldContainerKt.TextFieldContainer with them and the q_2, returning Unit.
 */
package app.components;

import c2.m2_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final v1.j_2 modifier;
    public final m2_2 style;
    public final long textSize;
    public final p1.i_2 color;
    public final int changedFlags;
    public final int changedFlags2;

    public ValueLambda(v1.j_2 modifier, m2_2 style, long textSize, p1.i_2 color, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.style = style;
        this.textSize = textSize;
        this.color = color;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // changedFlags is passed as g3_2.d(changedFlags | 1) while changedFlags2 is passed as
        // stored; for example, 10 and 3 arrive as g3_2.d(11) and 3.
        TextFieldContainerKt.TextFieldContainer(this.modifier, this.style, this.textSize, this.color, composer, g3_2.d(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
