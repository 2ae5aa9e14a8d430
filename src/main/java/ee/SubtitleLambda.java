/*
 * Restart lambda that calls InfoTextKt.InfoText again with the stored text, color, modifier and
 * changed mask.
 */
package ee;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final String text;
    public final long color;
    public final v1.j_2 modifier;
    public final int changed;

    public SubtitleLambda(int changed, long color, String text, v1.j_2 modifier) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        // The low force bit is added to the stored mask before g3_2.d. InfoText takes the mask and
        // color before the composer, and the text and modifier after it.
        InfoTextKt.InfoText(g3_2.d(this.changed | 1), this.color, composer, this.text, this.modifier);
        return Unit.INSTANCE;
    }
}
