package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import a0.j2_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes showTemperatureRow with all captured values. Both bit fields are kept
 * separately.
 */
public final class ExpandableForecastRecomposer implements Function2 {

    public final j2_2 location;
    public final WeatherForecastLong settingsKey;
    public final boolean isExpanded;
    public final j_2 composer;
    public final boolean weather;
    public final int changedBits;
    public final int defaultBits;

    public ExpandableForecastRecomposer(j2_2 location, WeatherForecastLong settingsKey, boolean isExpanded, j_2 composer, boolean weather, int changedBits, int defaultBits) {
        this.location = location;
        this.settingsKey = settingsKey;
        this.isExpanded = isExpanded;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // Only changedBits gets the lowest bit set before g3_2.d, so 4 becomes 5. defaultBits is
        // passed through untouched.
        int flags = g3_2.d(changedBits | 1);
        TemperatureRowKt.showTemperatureRow(this.location, this.settingsKey, this.isExpanded, this.composer, this.weather, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
