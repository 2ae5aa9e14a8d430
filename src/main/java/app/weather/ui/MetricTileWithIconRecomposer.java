package app.weather.ui;

import a0.j2_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes precipitationCell. The field names do not describe their types, so the
 * positional order is what matters.
 */
public final class MetricTileWithIconRecomposer implements Function2 {

    public final j2_2 location;
    public final Float userId;
    public final Long settingsKey;
    public final Float isExpanded;
    public final String composer;
    public final Boolean weather;
    public final j_2 changedBits;
    public final boolean defaultBits;
    public final int $changed;
    public final int $default;

    public MetricTileWithIconRecomposer(j2_2 location, Float userId, Long settingsKey, Float isExpanded, String composer, Boolean weather, j_2 changedBits, boolean defaultBits, int $changed, int $default) {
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
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // Only $changed gets the lowest bit set, so 8 becomes 9. $default is forwarded unchanged
        // as the final argument.
        int flags = g3_2.d($changed | 1);
        PrecipitationCellKt.precipitationCell(this.location, this.userId, this.settingsKey, this.isExpanded, this.composer, this.weather, this.changedBits, this.defaultBits, composer, flags, $default);
        return Unit.INSTANCE;
    }
}
