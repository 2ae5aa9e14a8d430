/*
 * Draws one station as a single row whose three parts split the width 4:3:2. After padding, the
 * name gets four ninths, the bars one third and the temperature two ninths. The name is cut to one
 * line with an ellipsis, so a long name cannot push the temperature out of the row; the
 * temperature is also held to one line and aligned to the end.
 */
package app.weather.stations

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme2.SpacingLocals.LocalSpacing
import app.weather.station2.WeatherStationItem
import units.LocalUnitFormatter

/**
 * One station row: its name (weight 4), its sun and precipitation bars (weight 3) and its
 * temperature (weight 2, end-aligned), as ContentRowRenderer, WeightedSpacerContent and
 * TemperatureTextContent draw them.
 */
@Composable
fun WeatherStationSummary(item: WeatherStationItem, modifier: Modifier = Modifier) {
    // Spacing values come from the composition local, so the row's padding follows the surrounding
    // theme.
    Row(modifier = modifier.padding(LocalSpacing.current.small), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = item.weatherStation.name,
            modifier = Modifier.weight(4f).padding(end = LocalSpacing.current.itemSpacing),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The fully qualified name keeps this row-part composable apart from the
        // WeatherStationItem class imported from station2, which has the same simple name.
        app.weather.ui9.WeatherStationItem(item, Modifier.weight(3f))
        // The formatter comes from the composition, so unit settings follow the current screen.
        Text(
            text = LocalUnitFormatter.current.format(item.weatherStation.temperature.valueCelsius, true),
            modifier = Modifier.padding(start = LocalSpacing.current.small).weight(2f),
            fontSize = 15.sp,
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}
