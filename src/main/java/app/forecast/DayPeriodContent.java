package app.forecast;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes ProgressBar with the captured day period; the constructor's
 * changed argument is not stored.
 */
public final class DayPeriodContent implements Function2 {
    public final int dayPeriod;

    public DayPeriodContent(int dayPeriod, int changed) {
        this.dayPeriod = dayPeriod;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) passes only the force bit, so the progress bar sees its inputs as unknown and
        // recomposes.
        WeatherIndexComponents.ProgressBar(this.dayPeriod, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
