/*
 * Content lambda that draws TimeOfDayComponents.PeriodBar for one RelativeDaytimePeriod, a float
 * offset and an optional count. Each invocation casts its first argument to a Composer, drops the
 * incoming int, and passes the captured values with a fixed change mask.
 */
package app.forecast;

import com.brinefen.shared.weather.domain.common.model.timeOfDay.RelativeDaytimePeriod;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelativeDaytimeContent implements Function2 {
    public final RelativeDaytimePeriod period;
    public final float offset;
    /**
     * A boxed Integer is forwarded without unboxing, so a null count reaches PeriodBar as null
     * instead of raising an exception here.
     */
    public final Integer count;

    public RelativeDaytimeContent(RelativeDaytimePeriod period, float offset, Integer count, int changed) {
        this.period = period;
        this.offset = offset;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // PeriodBar takes the composer before the flags, unlike ForecastRow and PrecipitationRow,
        // which take it in the middle.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(49) is the fixed change mask passed on each re-invocation, independent of the
        // incoming one.
        TimeOfDayComponents.PeriodBar(this.period, this.offset, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
