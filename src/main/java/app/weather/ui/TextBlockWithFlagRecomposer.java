/*
 * Captures six Strings, an Integer, a Float, a boolean and a modifier, and reruns
 * drawWindValueCell with them in constructor order on each invoke, adding the caller's Composer
 * and a fixed mask.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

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
    public final Modifier $dirty;

    /**
     * The trailing int is not kept, so invoke cannot read it.
     */
    public TextBlockWithFlagRecomposer(String location, String composer, String weather, String changedBits, String defaultBits, String $changed, Integer $default, Float $force, boolean $skipping, Modifier $dirty, int ignored) {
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
        // A null or non-Integer second argument throws during the unboxing that follows.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The mask comes from the constant 7, so neither the flags received by invoke nor the
        // dropped constructor int affects it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        WindValueRowKt.drawWindValueCell(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, this.$force, this.$skipping, this.$dirty, composer, flags);
        return Unit.INSTANCE;
    }
}
