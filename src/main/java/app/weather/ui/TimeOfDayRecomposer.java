package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes drawSunRow with the captured interval, time of day, boolean and j_2.
 */
public final class TimeOfDayRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final TimeOfDay composer;
    public final boolean weather;
    public final j_2 changedBits;

    public TimeOfDayRecomposer(WeatherForecastLongInterval location, TimeOfDay composer, boolean weather, j_2 changedBits, int defaultBits) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 7 goes to g3_2.d on every call. The defaultBits constructor argument is not
        // stored.
        int flags = g3_2.d(7);
        TimeOfDayRowKt.drawSunRow(this.location, this.composer, this.weather, this.changedBits, composer, flags);
        return Unit.INSTANCE;
    }
}
