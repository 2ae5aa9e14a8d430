package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes showIntervalTime with the captured interval and j_2.
 */
public final class IntervalCardRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final j_2 composer;

    public IntervalCardRecomposer(WeatherForecastLongInterval location, j_2 composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 goes to g3_2.d on every call, independent of the incoming flags.
        int flags = g3_2.d(7);
        IntervalTimeKt.showIntervalTime(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
