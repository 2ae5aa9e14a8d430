package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes showWeatherSymbolRow with the captured forecast and j_2.
 */
public final class ForecastCardRecomposer implements Function2 {

    public final WeatherForecastLong location;
    public final j_2 composer;

    public ForecastCardRecomposer(WeatherForecastLong location, j_2 composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 goes to g3_2.d on every call, independent of the received flags.
        int flags = g3_2.d(7);
        WeatherSymbolRowKt.showWeatherSymbolRow(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
