package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes intervalTemperature with the captured interval, boolean and j_2.
 */
public final class IntervalToggleRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final boolean composer;
    public final j_2 weather;

    public IntervalToggleRecomposer(WeatherForecastLongInterval location, boolean composer, j_2 weather, int ignored) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 7 is used regardless of the flags passed in.
        int flags = g3_2.d(7);
        IntervalTemperatureKt.intervalTemperature(this.location, this.composer, this.weather, composer, flags);
        return Unit.INSTANCE;
    }
}
