package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for LongIntervalItem, rebuilding the flags from 1.
 */
public final class ForecastIntervalLambda implements Function2 {
    public final WeatherForecastLongInterval $interval;
    public final TimeOfDay $timeOfDay;
    public final boolean $isExpanded;
    public final boolean $isLast;
    public final v1.j_2 $modifier;

    public ForecastIntervalLambda(WeatherForecastLongInterval interval, TimeOfDay timeOfDay, boolean isExpanded, boolean isLast, v1.j_2 modifier, int changed) {
        this.$interval = interval;
        this.$timeOfDay = timeOfDay;
        this.$isExpanded = isExpanded;
        this.$isLast = isLast;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g3_2.d(1);
        LongIntervalKt.LongIntervalItem($interval, $timeOfDay, $isExpanded, $isLast, $modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
