package app.weather.ui4;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for WindDetails; it keeps forecast, text and modifier but not changed.
 */
public final class ForecastTextLambda implements Function2 {
    public final WeatherForecastLong forecast;
    public final String text;
    public final v1.j_2 modifier;

    public ForecastTextLambda(WeatherForecastLong forecast, String text, v1.j_2 modifier, int changed) {
        this.forecast = forecast;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        int flags = g3_2.d(1);
        ForecastDetailsKt.WindDetails(this.forecast, text, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
