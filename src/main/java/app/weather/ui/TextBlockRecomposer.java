/*
 * Captures six Strings, an Integer, a Float and a modifier, and reruns windCell with them, in
 * constructor order, on each invoke. Only the Composer varies between calls.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TextBlockRecomposer implements Function2 {

    public final String location;
    public final String composer;
    public final String weather;
    public final String changedBits;
    public final String defaultBits;
    public final String $changed;
    public final Integer $default;
    public final Float $force;
    public final Modifier $skipping;

    /**
     * The last int is accepted but not stored, so it cannot affect the mask.
     */
    public TextBlockRecomposer(String location, String composer, String weather, String changedBits, String defaultBits, String $changed, Integer $default, Float $force, Modifier $skipping, int ignored) {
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
        // The first argument must be a Composer and the second an Integer; anything else throws
        // before windCell runs, and a null second argument throws NullPointerException on
        // unboxing.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 goes to RecomposeScopeImplKt.d on every call. The flags received by invoke are read but
        // not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WindKt.windCell(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, this.$force, this.$skipping, composer, flags);
        return Unit.INSTANCE;
    }
}
