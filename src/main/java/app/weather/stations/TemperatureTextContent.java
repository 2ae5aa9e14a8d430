/*
 * Composable content that draws a station's temperature as a single text cell. The Celsius value
 * is formatted by the UnitFormatter read from the RatingState composition local, the cell gets
 * start padding from the current spacing and a row weight of 2, the font size comes from
 * toTextUnit(15), and alignment follows the layout direction.
 */
package app.weather.stations;

import checks.Preconditions;

import direction.LayoutDirection;

import errors.IllegalStateError;

import ee.RatingState;
import ee.UnitFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ColumnKt;
import layout.LayoutWeight;

import app.ui.common.TextBridge;

import platform.CompositionLocals;

import androidx.compose.runtime.Composer;

import station.WeatherStationItem;

import text.TextDirectionValue;

import app.theme2.SpacingLocals;

import androidx.compose.ui.Modifier;

import units.TimeUnits;

public final class TemperatureTextContent implements Function2 {
    public final WeatherStationItem $item;

    public TemperatureTextContent(WeatherStationItem weatherStationItem) {
        this.$item = weatherStationItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int textAlign = 1;
        // The low bit and whether the two low bits differ from 2 tell the composer whether this
        // body must run; when it need not, the whole group is skipped and the previous output
        // kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String temperatureText = ((UnitFormatter) composer.consume(RatingState.state)).format(this.$item.weatherStation.getTemperature().getValueCelsius(), true);
            float startPadding = SpacingLocals.currentSpacing(composer).start;
            Modifier paddedModifier = ColumnKt.padding(Modifier.Companion.INSTANCE, startPadding, 0.0F, 0.0F, 0.0F, 14);
            float weightValue = 2.0F;
            // The positive-weight guard always passes for the constant 2, so the throw is never
            // reached.
            if (!(2.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE and built with fill true, so the text fills
            // its share of the row; for example, beside a sibling of weight 3 it gets 2 of 5 parts
            // of the free width.
            Modifier weightedModifier = paddedModifier.then(new LayoutWeight(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true));
            long fontSize = TimeUnits.toTextUnit(15);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // Ltr sets alignment value 2 and Rtl keeps the initial 1; any other direction value
            // throws, so a new LayoutDirection constant would fail here.
            switch (layoutDirection) {
                case Ltr:
                    textAlign = 2;
                    break;
                case Rtl:
                    break;
                default:
                    throw new IllegalStateError(0);
            }
            TextBridge.Text(temperatureText, weightedModifier, 0L, null, fontSize, null, 0L, new TextDirectionValue(textAlign), 0L, 3, false, 1, 0, null, composer, 24576, 24960, 240620);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
