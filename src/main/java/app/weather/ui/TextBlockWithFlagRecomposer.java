package app.weather.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes drawWindValueCell with ten captured values. The fields are named by
 * position, not meaning.
 */
public final class TextBlockWithFlagRecomposer implements Function2 {

    public final String location;
    public final String composer;
    public final String weather;
    public final String changedBits;
    public final String defaultBits;
    public final String $changed;
    public final Integer $default;
    public final Float $force;
    public final boolean $skipping;
    public final j_2 $dirty;

    public TextBlockWithFlagRecomposer(String location, String composer, String weather, String changedBits, String defaultBits, String $changed, Integer $default, Float $force, boolean $skipping, j_2 $dirty, int ignored) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.$changed = $changed;
        this.$default = $default;
        this.$force = $force;
        this.$skipping = $skipping;
        this.$dirty = $dirty;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 is used on every call, independent of the incoming flags.
        int flags = g3_2.d(7);
        WindValueRowKt.drawWindValueCell(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, this.$force, this.$skipping, this.$dirty, composer, flags);
        return Unit.INSTANCE;
    }
}
