/*
 * Captures seven display values and two int masks, and reruns showValueRow with them on each
 * invoke. The field named defaultBits feeds the mask built in invoke, while $changed is forwarded
 * last as given.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class MetricTileRecomposer implements Function2 {

    public final Float location;
    public final Integer userId;
    public final Float settingsKey;
    public final String isExpanded;
    public final Boolean composer;
    public final boolean weather;
    public final Modifier changedBits;
    public final int defaultBits;
    public final int $changed;

    /**
     * Arguments are stored in the same order in which they are later passed to showValueRow.
     */
    public MetricTileRecomposer(Float location, Integer userId, Float settingsKey, String isExpanded, Boolean composer, boolean weather, Modifier changedBits, int defaultBits, int $changed) {
        this.location = location;
        this.userId = userId;
        this.settingsKey = settingsKey;
        this.isExpanded = isExpanded;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Sets the lowest bit of defaultBits, so 2 becomes 3 and 1 stays 1. The flags given to
        // invoke are unboxed and then dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(defaultBits | 1);
        ValueRowKt.showValueRow(this.location, this.userId, this.settingsKey, this.isExpanded, this.composer, this.weather, this.changedBits, composer, flags, $changed);
        return Unit.INSTANCE;
    }
}
