package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes drawSunRow with the captured interval, time of day, boolean and Modifier.
 */
public final class TimeOfDayRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final TimeOfDay composer;
    public final boolean weather;
    public final Modifier changedBits;

    public TimeOfDayRecomposer(WeatherForecastLongInterval location, TimeOfDay composer, boolean weather, Modifier changedBits, int defaultBits) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 7 goes to RecomposeScopeImplKt.d on every call. The defaultBits constructor argument is not
        // stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        TimeOfDayRowKt.drawSunRow(this.location, this.composer, this.weather, this.changedBits, composer, flags);
        return Unit.INSTANCE;
    }
}
