package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import a0.j2_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes sunCell with the captured values.
 */
public final class ForecastRowRecomposer implements Function2 {

    public final j2_2 userId;
    public final WeatherForecastLong settingsKey;
    public final j_2 isExpanded;
    public final boolean composer;
    public final int changedBits;
    public final int defaultBits;

    public ForecastRowRecomposer(j2_2 userId, WeatherForecastLong settingsKey, j_2 isExpanded, boolean composer, int changedBits, int defaultBits) {
        this.userId = userId;
        this.settingsKey = settingsKey;
        this.isExpanded = isExpanded;
        this.composer = composer;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // changedBits has its lowest bit set before g3_2.d, for example 4 becoming 5. defaultBits
        // follows unchanged.
        int flags = g3_2.d(changedBits | 1);
        SunCellKt.sunCell(this.userId, this.settingsKey, this.isExpanded, this.composer, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
