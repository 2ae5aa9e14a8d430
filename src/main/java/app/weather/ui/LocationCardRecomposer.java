/*
 * Captures a forecast day and a modifier, and on each invoke reruns showForecastDate with them and
 * the caller's Composer.
 */
package app.weather.ui;

import app.forecast.ForecastDay;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LocationCardRecomposer implements Function2 {

    public final ForecastDay composer;
    public final Modifier location;

    /**
     * The trailing int is accepted but not stored.
     */
    public LocationCardRecomposer(ForecastDay composer, Modifier location, int ignored) {
        this.composer = composer;
        this.location = location;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        // A non-Composer first argument or a non-Integer second argument makes invoke throw before
        // showForecastDate runs.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 is passed to RecomposeScopeImplKt.d instead of the incoming flags, whatever value
        // arrives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DateHeaderKt.showForecastDate(this.composer, this.location, composer, flags);
        return Unit.INSTANCE;
    }
}
