package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for windSpeedLabel; it keeps value, text and modifier but drops the changed
 * argument.
 */
public final class SubtitleLambda implements Function2 {
    public final String text;
    public final v1.j_2 modifier;
    public final int value;

    public SubtitleLambda(int changed, int value, String text, v1.j_2 modifier) {
        this.text = text;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // The mask is always g3_2.d(1), whatever changed was passed to the constructor.
        WindComposablesKt.windSpeedLabel(g3_2.d(1), value, composer, text, modifier);
        return Unit.INSTANCE;
    }
}
