/*
 * Replays one of two composables with the stored modifier, chosen by $variant. $argument must
 * match the chosen branch's type, or the cast throws ClassCastException.
 */
package app.widget.config;

import app.precipitation2.ForecastImageKt;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2 {
    // 0 renders the action card for a click callback, any other value the forecast image for a URL.
    public final int $variant;
    public final Object $argument;
    public final v1.j_2 $modifier;

    /**
     * variant is the last parameter, unlike in MultiLambda, which takes it first.
     */
    public ScreenSectionLambda(Object argument, v1.j_2 modifier, int changed, int variant) {
        this.$variant = variant;
        this.$argument = argument;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                {
                    Function0 onClick = (Function0) this.$argument;
                    h1.q_2 composer = (h1.q_2) obj;
                    ((Integer) obj2).intValue();
                    // The ActionCard branch passes g3_2.d(7) and has flags, composer, callback and
                    // modifier in that order. The image branch passes g3_2.d(1) after the
                    // composer.
                    ActionCardKt.ActionCard(g3_2.d(7), composer, onClick, this.$modifier);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 treats $argument as a String URL for ForecastImage.
                    String imageUrl = (String) this.$argument;
                    h1.q_2 composer = (h1.q_2) obj;
                    ((Integer) obj2).intValue();
                    int flags = g3_2.d(1);
                    ForecastImageKt.ForecastImage(imageUrl, this.$modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
