/*
 * Makes one CurrentWeatherTemperatureKt.CurrentWeatherTemperature call again with a captured
 * CurrentWeather, a Modifier and flags, using the Composer given to invoke, and passes 0 as the
 * last argument every time. The Integer passed to invoke is only null-checked.
 */
package app.weather.ui8;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CurrentWeatherTimeAction implements Function2 {
    public final Modifier $modifier;
    public final int $skipComposition$inlined;
    public final CurrentWeather $weather;

    public CurrentWeatherTimeAction(CurrentWeather currentWeather, Modifier modifier, int i) {
        this.$weather = currentWeather;
        this.$modifier = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, so a captured 0 is passed as
        // updateChangedFlags(1) and a captured 1 is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        CurrentWeatherTemperatureKt.CurrentWeatherTemperature(this.$weather, this.$modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
