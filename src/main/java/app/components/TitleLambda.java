/*
 * On invoke, calls DisplayTextKt.DisplayText with the captured title and modifier, the q_2 and a
 * fixed 1 through g3_2.d, then returns Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final String title;
    public final v1.j_2 modifier;

    public TitleLambda(String title, v1.j_2 modifier, int flags) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The 1 is constant, so it does not vary between instances.
        DisplayTextKt.DisplayText(this.title, this.modifier, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
