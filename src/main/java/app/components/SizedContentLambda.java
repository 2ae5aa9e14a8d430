/*
 * Stores the arguments for CardKt.Card and on invoke calls it with modifier, size, weight,
 * content, the q_2 and changedFlags with its lowest bit set, returning Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final v1.j_2 modifier;
    public final long size;
    public final float weight;
    public final p1.i_2 content;
    public final int changedFlags;

    public SizedContentLambda(v1.j_2 modifier, long size, float weight, p1.i_2 content, int changedFlags) {
        this.modifier = modifier;
        this.size = size;
        this.weight = weight;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 48 becomes 48 | 1 = 49, and 49 stays 49.
        CardKt.Card(this.modifier, this.size, this.weight, this.content, composer, g3_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
