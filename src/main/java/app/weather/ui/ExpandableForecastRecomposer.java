package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes showTemperatureRow with all captured values. Both bit fields are kept
 * separately.
 */
public final class ExpandableForecastRecomposer implements Function2 {

    public final RowScope location;
    public final WeatherForecastLong settingsKey;
    public final boolean isExpanded;
    public final Modifier composer;
    public final boolean weather;
    public final int changedBits;
    public final int defaultBits;

    public ExpandableForecastRecomposer(RowScope location, WeatherForecastLong settingsKey, boolean isExpanded, Modifier composer, boolean weather, int changedBits, int defaultBits) {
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
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Only changedBits gets the lowest bit set before RecomposeScopeImplKt.d, so 4 becomes 5. defaultBits is
        // passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        TemperatureRowKt.showTemperatureRow(this.location, this.settingsKey, this.isExpanded, this.composer, this.weather, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
