package app.weather.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes intervalPrecipitation with seven captured values, in constructor
 * order.
 */
public final class SelectableMetricRecomposer implements Function2 {

    public final Float location;
    public final Long composer;
    public final Float weather;
    public final String changedBits;
    public final Boolean defaultBits;
    public final boolean $changed;
    public final j_2 $default;

    public SelectableMetricRecomposer(Float location, Long composer, Float weather, String changedBits, Boolean defaultBits, boolean $changed, j_2 $default, int $key) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 is used on every call, independent of the received flags.
        int flags = g3_2.d(7);
        IntervalPrecipitationKt.intervalPrecipitation(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, composer, flags);
        return Unit.INSTANCE;
    }
}
