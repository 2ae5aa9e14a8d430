/*
 * Stores a row scope, a forecast, a modifier, a boolean and two int masks, and each invoke reruns
 * sunCell with them and the caller's Composer. The stored values are reused on every call, so
 * repeated calls pass identical arguments except for the Composer.
 */
package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastRowRecomposer implements Function2 {

    public final RowScope userId;
    public final WeatherForecastLong settingsKey;
    public final Modifier isExpanded;
    public final boolean composer;
    /**
     * Changed mask fixed at construction. It takes the place of the flags that invoke receives.
     */
    public final int changedBits;
    public final int defaultBits;

    public ForecastRowRecomposer(RowScope userId, WeatherForecastLong settingsKey, Modifier isExpanded, boolean composer, int changedBits, int defaultBits) {
        this.userId = userId;
        this.settingsKey = settingsKey;
        this.isExpanded = isExpanded;
        this.composer = composer;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        // The first argument must be a Composer and the second an Integer, or the cast and the
        // unboxing throw.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // changedBits has its lowest bit set before RecomposeScopeImplKt.d, for example 4 becoming 5. defaultBits
        // follows unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        SunCellKt.sunCell(this.userId, this.settingsKey, this.isExpanded, this.composer, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
