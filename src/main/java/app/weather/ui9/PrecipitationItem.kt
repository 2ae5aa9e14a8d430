/*
 * Shows a station's precipitation as a labelled bar anchored on the left. The label comes from the
 * current unit formatter, and the raw value is scaled to a bar percentage.
 */
package app.weather.ui9

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color
import app.weather.station2.WeatherStationItem
import units.LocalUnitFormatter
import kotlin.math.roundToInt

@Composable
fun PrecipitationItem(
    weatherStationItem: WeatherStationItem,
    modifier: Modifier,
) {
    val weatherStation = weatherStationItem.weatherStation
    val rainfall =
        LocalUnitFormatter.current.rainfallString(weatherStation.precipitation?.value)
    // About 30 mm of precipitation fill the whole bar.
    val rainRelative = weatherStation.precipitation?.value?.let { (it * 3.33f).roundToInt() } ?: 0
    // For example, 12 × 3.33 = 39.96 rounds to 40 percent. Values above about 30 are clamped by
    // LabeledBar, and a missing value gives an empty bar.
    LabeledBar(
        text = rainfall.format(),
        percent = rainRelative,
        color = Color(0xFF009BFF).copy(alpha = 100 / 100f),
        orientation = LayoutDirection.Ltr,
        modifier = modifier,
    )
}
