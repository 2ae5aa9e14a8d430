package app.weather.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes windCell with nine captured values. The fields are named in order, not
 * by meaning.
 */
public final class TextBlockRecomposer implements Function2 {

    public final String location;
    public final String composer;
    public final String weather;
    public final String changedBits;
    public final String defaultBits;
    public final String $changed;
    public final Integer $default;
    public final Float $force;
    public final j_2 $skipping;

    public TextBlockRecomposer(String location, String composer, String weather, String changedBits, String defaultBits, String $changed, Integer $default, Float $force, j_2 $skipping, int ignored) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.$changed = $changed;
        this.$default = $default;
        this.$force = $force;
        this.$skipping = $skipping;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 goes to g3_2.d on every call. The flags received by invoke are read but
        // not used.
        int flags = g3_2.d(1);
        WindKt.windCell(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, this.$force, this.$skipping, composer, flags);
        return Unit.INSTANCE;
    }
}
