/*
 * Captures a row scope, six display values, a boolean and two int masks, and reruns
 * precipitationCell with them on each invoke. $changed feeds the mask built in invoke, while
 * $default is passed on as given.
 */
package app.weather.ui;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class MetricTileWithIconRecomposer implements Function2 {

    public final RowScope location;
    public final Float userId;
    public final Long settingsKey;
    public final Float isExpanded;
    public final String composer;
    public final Boolean weather;
    public final Modifier changedBits;
    public final boolean defaultBits;
    public final int $changed;
    public final int $default;

    /**
     * Parameters are stored and forwarded in the same order, with the Composer and the two masks
     * added at the end.
     */
    public MetricTileWithIconRecomposer(RowScope location, Float userId, Long settingsKey, Float isExpanded, String composer, Boolean weather, Modifier changedBits, boolean defaultBits, int $changed, int $default) {
        this.location = location;
        this.userId = userId;
        this.settingsKey = settingsKey;
        this.isExpanded = isExpanded;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // ORing with 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5. The flags argument to
        // invoke plays no part.
        int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        PrecipitationCellKt.precipitationCell(this.location, this.userId, this.settingsKey, this.isExpanded, this.composer, this.weather, this.changedBits, this.defaultBits, composer, flags, $default);
        return Unit.INSTANCE;
    }
}
