/*
 * On invoke, calls PlaceholderKt.Placeholder with the captured modifier and a0.d_2.m_2
 * arrangement, passing a fixed 1 through g3_2.d, and returns Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedBlockLambda implements Function2 {
    public final v1.j_2 modifier;
    public final a0.d_2.m_2 arrangement;

    public WrappedBlockLambda(v1.j_2 modifier, a0.d_2.m_2 arrangement, int flags) {
        this.modifier = modifier;
        this.arrangement = arrangement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // Placeholder takes the q_2 third, after modifier and arrangement.
        PlaceholderKt.Placeholder(this.modifier, this.arrangement, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
