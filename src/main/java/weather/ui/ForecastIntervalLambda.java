/*
 * Restarts the item for one forecast interval, passing the captured interval, time of day,
 * expanded and last flags and modifier back to LongIntervalKt.LongIntervalItem with the current
 * composer.
 */
package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastIntervalLambda implements Function2 {
    public final WeatherForecastLongInterval $interval;
    public final TimeOfDay $timeOfDay;
    public final boolean $isExpanded;
    public final boolean $isLast;
    public final androidx.compose.ui.Modifier $modifier;

    public ForecastIntervalLambda(WeatherForecastLongInterval interval, TimeOfDay timeOfDay, boolean isExpanded, boolean isLast, androidx.compose.ui.Modifier modifier, int changed) {
        this.$interval = interval;
        this.$timeOfDay = timeOfDay;
        this.$isExpanded = isExpanded;
        this.$isLast = isLast;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and null-checked; updateChangedFlags(1) supplies the flags, and
        // the trailing 0 is the default mask, leaving every captured argument as given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LongIntervalKt.LongIntervalItem($interval, $timeOfDay, $isExpanded, $isLast, $modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
