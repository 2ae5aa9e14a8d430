/*
 * Restart lambda that calls ForecastLongSection again with the forecast, unit flag, modifier and
 * defaults mask captured from the first call, so Compose can recompose that section on its own.
 */
package app.weather.screen;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherForecastLongWrapper implements Function2 {
    public final WeatherForecastLong forecast;
    public final boolean isMetric;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public WeatherForecastLongWrapper(WeatherForecastLong forecast, boolean isMetric, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.forecast = forecast;
        this.isMetric = isMetric;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Setting the low bit forces the replayed section to run instead of skipping, before
        // updateChangedFlags adjusts the mask; e.g. a stored changed of 6 goes in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ForecastLongSectionKt.ForecastLongSection(this.forecast, this.isMetric, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
