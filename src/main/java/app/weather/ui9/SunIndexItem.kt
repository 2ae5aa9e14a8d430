/*
 * Shows a station's sun index as a labelled bar anchored on the right, using the index itself as
 * the percentage.
 */
package app.weather.ui9

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color
import app.weather.station2.WeatherStationItem
import kotlin.math.roundToInt

@Composable
fun SunIndexItem(weatherStationItem: WeatherStationItem, modifier: Modifier) {
    val weatherStation = weatherStationItem.weatherStation
    val sunIndex = weatherStation.sun?.index ?: 0
    LabeledBar(
        text = "$sunIndex%",
        percent = weatherStation.sun?.index?.let { (it * 1.0f).roundToInt() } ?: 0,
        color = Color(0xFFFFD203).copy(alpha = 100 / 100f),
        orientation = LayoutDirection.Rtl,
        modifier = modifier,
    )
}
