package app.weather.ui;

import app.forecast.ForecastDay;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes showForecastDate with the captured day and location.
 */
public final class LocationCardRecomposer implements Function2 {

    public final ForecastDay composer;
    public final j_2 location;

    public LocationCardRecomposer(ForecastDay composer, j_2 location, int ignored) {
        this.composer = composer;
        this.location = location;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 is passed to g3_2.d instead of the incoming flags, whatever value
        // arrives.
        int flags = g3_2.d(1);
        DateHeaderKt.showForecastDate(this.composer, this.location, composer, flags);
        return Unit.INSTANCE;
    }
}
