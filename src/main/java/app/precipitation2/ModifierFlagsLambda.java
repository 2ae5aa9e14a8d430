/*
 * Replays HoursLabelKt.HoursLabel with the captured int and modifier. Only the first int
 * constructor argument is kept, and the flags passed on are always g3_2.d(1).
 */
package app.precipitation2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagsLambda implements Function2 {
    public final int value;
    public final v1.j_2 modifier;

    public ModifierFlagsLambda(int i, int i2, v1.j_2 modifier) {
        this.value = i;
        this.modifier = modifier;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        HoursLabelKt.HoursLabel(value, g3_2.d(1), composer, modifier);
        return Unit.INSTANCE;
    }
}
