/*
 * Shows weather stations in a lazily composed, full-size scrolling list with one row per entry,
 * and passes the caller's detail callback to each row as its click handler.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.WeatherStation

@Composable
fun renderWeatherStationList(
    weatherStations: List<*>,
    onOpenWeatherStationDetail: (WeatherStation) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Each entry is passed on unchanged, and the row itself decides how a click reaches the
        // callback.
        items(weatherStations) { station ->
            renderWeatherStationItem(
                item = station,
                onStationClick = onOpenWeatherStationDetail,
            )
        }
    }
}
