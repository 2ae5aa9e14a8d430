package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for WeatherHeader, rebuilding the flags from 1 rather than the captured value.
 */
public final class WeatherTextLambda implements Function2 {
    public final WeatherText $text;
    public final v1.j_2 $modifier;

    public WeatherTextLambda(WeatherText text, v1.j_2 modifier, int changed) {
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g3_2.d(1);
        WeatherCardKt.WeatherHeader($text, $modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
