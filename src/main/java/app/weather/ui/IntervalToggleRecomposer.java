/*
 * Keeps an interval, a boolean and a modifier, so that each invoke passes them, together with the
 * caller's Composer and a fixed mask, back to intervalTemperature.
 */
package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes intervalTemperature with the captured interval, boolean and Modifier.
 */
public final class IntervalToggleRecomposer implements Function2 {

    public final WeatherForecastLongInterval location;
    public final boolean composer;
    public final Modifier weather;

    /**
     * The int argument is not stored, so it cannot change the mask used in invoke.
     */
    public IntervalToggleRecomposer(WeatherForecastLongInterval location, boolean composer, Modifier weather, int ignored) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The mask is computed from 7 whatever flags invoke receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        IntervalTemperatureKt.intervalTemperature(this.location, this.composer, this.weather, composer, flags);
        return Unit.INSTANCE;
    }
}
