package app.weather.ui4;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ForecastLong; the constructor's changed is dropped, and a mask of 1 is used.
 */
public final class ForecastContentLambda implements Function2 {
    public final WeatherForecastLong forecast;
    public final v1.j_2 modifier;

    public ForecastContentLambda(WeatherForecastLong forecast, v1.j_2 modifier, int changed) {
        this.forecast = forecast;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        int flags = g3_2.d(1);
        ForecastLongKt.ForecastLong(this.forecast, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
