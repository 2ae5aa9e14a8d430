/*
 * Calls DayTable.DayTableContent again with everything captured at construction, including the
 * changed mask from the original call. On each call the argument mask is ignored. The stored mask,
 * with its lowest bit set, goes through RecomposeScopeImplKt.updateChangedFlags before it is
 * forwarded, so the result depends only on construction-time data.
 */
package app.weather.screen;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import app.weather.screen.DayTable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nt.l_2;

import u.r2_2;

import androidx.compose.ui.Modifier;

public final class WeatherScreenContent implements Function2 {
    public final r2_2 stateHolder;
    public final CurrentWeather currentWeather;
    public final TimeOfDay timeOfDay;
    public final l_2 location;
    public final boolean showHeader;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Modifier modifier;
    /**
     * This is the mask from the original call, and only this value, not the one passed to invoke,
     * sets the forwarded flags. For example, a stored 4 becomes 4 | 1 = 5 before
     * updateChangedFlags, and a stored 5 stays 5.
     */
    public final int changed;

    public WeatherScreenContent(r2_2 stateHolder, CurrentWeather currentWeather, TimeOfDay timeOfDay, l_2 location, boolean showHeader, Function0 onRetry, Function0 onRefresh, Modifier modifier, int changed) {
        this.stateHolder = stateHolder;
        this.currentWeather = currentWeather;
        this.timeOfDay = timeOfDay;
        this.location = location;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the changed mask is forced on before the flags are passed to RecomposeScopeImplKt.d, so the
        // restarted call is treated as forced to recompose rather than skipped.
        int flags = this.changed | 1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        // The arguments keep the constructor's order, with the composer and the updated flags
        // appended last.
        DayTable.DayTableContent(
                this.stateHolder,
                this.currentWeather,
                this.timeOfDay,
                this.location,
                this.showHeader,
                this.onRetry,
                this.onRefresh,
                this.modifier,
                composer,
                changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
