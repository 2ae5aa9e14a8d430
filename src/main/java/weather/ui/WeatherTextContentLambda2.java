package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for WeatherCard; the captured changed value is dropped and the flags are rebuilt
 * from 1 alone.
 */
public final class WeatherTextContentLambda2 implements Function2 {
    public final WeatherText $text;
    public final Function0 $action;
    public final v1.j_2 $modifier;

    public WeatherTextContentLambda2(WeatherText text, Function0 action, v1.j_2 modifier, int changed) {
        this.$text = text;
        this.$action = action;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g3_2.d(1);
        WeatherCardKt.WeatherCard($text, $action, $modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
