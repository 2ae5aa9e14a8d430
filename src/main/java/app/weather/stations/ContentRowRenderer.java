/*
 * Re-runs the station summary composable for one captured item and modifier when its composition
 * scope restarts.
 */
package app.weather.stations;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import station.WeatherStationItem;

import androidx.compose.ui.Modifier;

public final class ContentRowRenderer implements Function2 {
    public final WeatherStationItem $item;
    public final Modifier $modifier;

    public ContentRowRenderer(WeatherStationItem weatherStationItem, Modifier modifier, int i) {
        this.$item = weatherStationItem;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the force bit 1 alone, because the constructor's int is not stored;
        // no change bits from the first call carry over.
        WeatherStationCards.WeatherStationSummary(this.$item, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
