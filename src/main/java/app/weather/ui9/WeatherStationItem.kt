/*
 * Lays out one station as a row of two equal halves. The sun bar is anchored at the row's centre
 * and grows left, and the precipitation bar is anchored there too and grows right.
 */
package app.weather.ui9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.weather.station2.WeatherStationItem

@Composable
fun WeatherStationItem(weatherStationItem: WeatherStationItem, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Equal weights split the row, so a full bar spans half of it.
        SunIndexItem(weatherStationItem = weatherStationItem, modifier = Modifier.weight(1f, fill = true))
        PrecipitationItem(weatherStationItem = weatherStationItem, modifier = Modifier.weight(1f, fill = true))
    }
}
