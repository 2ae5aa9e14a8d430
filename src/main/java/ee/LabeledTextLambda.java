/*
 * Restart lambda that calls PromotionCardKt.TitleText again with the stored text, color and
 * modifier.
 */
package ee;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String text;
    public final v1.j_2 modifier;
    public final long color;

    /**
     * changed is not stored. The replay in invoke passes g3_2.d(1), built from the low bit alone.
     */
    public LabeledTextLambda(int changed, long color, String text, v1.j_2 modifier) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        PromotionCardKt.TitleText(g3_2.d(1), this.color, composer, this.text, this.modifier);
        return Unit.INSTANCE;
    }
}
