/*
 * Composable content that renders the captured station through WeatherStationItem, giving it a
 * LayoutWeight of 3 with fill set as its modifier, and skips the call when the composer says
 * nothing must be redone.
 */
package app.weather.stations;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.LayoutWeight;

import androidx.compose.runtime.Composer;

import station.WeatherStationItem;

import app.weather.ui9.WeatherStationItemKt;

public final class WeightedSpacerContent implements Function2 {
    public final WeatherStationItem $item;

    public WeightedSpacerContent(WeatherStationItem weatherStationItem) {
        this.$item = weatherStationItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float weightValue = 3.0F;
            // The guard requires a positive weight; the constant 3 always satisfies it.
            if (!(3.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE; for example, beside a sibling of weight 2
            // in the same row, this item gets 3 of 5 parts of the remaining width.
            LayoutWeight layoutWeight = new LayoutWeight(3.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            WeatherStationItemKt.WeatherStationItem(this.$item, layoutWeight, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
