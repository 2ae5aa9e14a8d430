/*
 * Captures two Floats, a Long, a String, a Boolean, a boolean and a modifier, and reruns
 * intervalPrecipitation with them on each invoke.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SelectableMetricRecomposer implements Function2 {

    public final Float location;
    public final Long composer;
    public final Float weather;
    public final String changedBits;
    public final Boolean defaultBits;
    public final boolean $changed;
    public final Modifier $default;

    /**
     * The trailing int $key is not stored, and invoke never reads it.
     */
    public SelectableMetricRecomposer(Float location, Long composer, Float weather, String changedBits, Boolean defaultBits, boolean $changed, Modifier $default, int $key) {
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
        // The casting and unboxing throw if the arguments are not a Composer and an Integer.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The mask is derived from 7, so neither $key nor the flags given to invoke can change it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        IntervalPrecipitationKt.intervalPrecipitation(this.location, this.composer, this.weather, this.changedBits, this.defaultBits, this.$changed, this.$default, composer, flags);
        return Unit.INSTANCE;
    }
}
