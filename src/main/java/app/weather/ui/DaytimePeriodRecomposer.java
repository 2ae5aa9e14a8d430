/*
 * Captures a daytime period, a float and an Integer, and reruns drawPeriodBar with them each time
 * invoke is called with a Composer.
 */
package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.timeOfDay.RelativeDaytimePeriod;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DaytimePeriodRecomposer implements Function2 {

    public final RelativeDaytimePeriod composer;
    public final float weather;
    public final Integer changedBits;

    /**
     * The last constructor argument is accepted but not kept, so invoke never sees it.
     */
    public DaytimePeriodRecomposer(RelativeDaytimePeriod composer, float weather, Integer changedBits, int defaultBits) {
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The mask is built from the constant 1, so neither the caller's flags nor the
        // constructor's int affects it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimeOfDayRowKt.drawPeriodBar(this.composer, this.weather, this.changedBits, composer, flags);
        return Unit.INSTANCE;
    }
}
