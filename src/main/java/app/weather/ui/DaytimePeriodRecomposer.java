package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.timeOfDay.RelativeDaytimePeriod;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes drawPeriodBar with the captured period, float and Integer.
 */
public final class DaytimePeriodRecomposer implements Function2 {

    public final RelativeDaytimePeriod composer;
    public final float weather;
    public final Integer changedBits;

    public DaytimePeriodRecomposer(RelativeDaytimePeriod composer, float weather, Integer changedBits, int defaultBits) {
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 is used on every call, whatever flags arrive.
        int flags = g3_2.d(1);
        TimeOfDayRowKt.drawPeriodBar(this.composer, this.weather, this.changedBits, composer, flags);
        return Unit.INSTANCE;
    }
}
