package app.forecast;

import h1.g3_2;
import h1.q_2;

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
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // g3_2.d(1) passes only the force bit, so the progress bar sees its inputs as unknown and
        // recomposes.
        WeatherIndexComponents.ProgressBar(this.dayPeriod, g3_2.d(1), composer);
        return Unit.INSTANCE;
    }
}
