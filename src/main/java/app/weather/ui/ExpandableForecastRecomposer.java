/*
 * Captures a row scope, a forecast, two booleans, a modifier and two int masks, and reruns
 * showTemperatureRow with them on each invoke call. Only the Composer comes from the caller; every
 * other argument is fixed at construction.
 */
package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ExpandableForecastRecomposer implements Function2 {

    public final RowScope rowScope;
    public final WeatherForecastLong weatherForecastLong;
    public final boolean showSnowLine;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed mask supplied at construction. invoke uses it in place of the flags it receives,
     * which it discards.
     */
    public final int changedBits;
    public final int defaultBits;

    public ExpandableForecastRecomposer(RowScope rowScope, WeatherForecastLong weatherForecastLong, boolean showSnowLine, Modifier modifier, boolean enabled, int changedBits, int defaultBits) {
        this.rowScope = rowScope;
        this.weatherForecastLong = weatherForecastLong;
        this.showSnowLine = showSnowLine;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        // A non-Composer first argument throws ClassCastException, and a non-Integer second
        // argument throws when it is unboxed below.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Only changedBits gets the lowest bit set before RecomposeScopeImplKt.d, so 4 becomes 5. defaultBits is
        // passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The arguments follow constructor order, with the composer and the two masks added at the
        // end.
        TemperatureRowKt.showTemperatureRow(this.rowScope, this.weatherForecastLong, this.showSnowLine, this.modifier, this.enabled, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
