package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes showIntervalTime with the captured interval and Modifier.
 */
public final class IntervalCardRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final Modifier composer;

    public IntervalCardRecomposer(WeatherForecastLongInterval location, Modifier composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 goes to RecomposeScopeImplKt.d on every call, independent of the incoming flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        IntervalTimeKt.showIntervalTime(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
