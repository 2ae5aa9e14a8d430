/*
 * On invoke, calls FadedLineKt.FadedLine with the captured thickness and modifier and returns
 * Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final v1.j_2 modifier;
    public final float thickness;

    public SpacerLambda(float thickness, int flags, v1.j_2 modifier) {
        this.modifier = modifier;
        this.thickness = thickness;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The order differs from the other wrappers: thickness, the g3_2.d of 7, the q_2, then
        // modifier last.
        FadedLineKt.FadedLine(this.thickness, g3_2.d(7), composer, this.modifier);
        return Unit.INSTANCE;
    }
}
