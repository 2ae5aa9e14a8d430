/*
 * Lays out a location's stations in a column, one entry per list element and in list order. The
 * caller draws each real station, and each null slot becomes a badge, so hidden stations keep
 * their place in the list.
 */
package app.weather.stations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import ee.ProBadge

/**
 * The stations of a location, one row each through [onOpenWeatherStationDetail]; an entry that is
 * null stands for a station kept for pro users and shows the pro badge, whose tap goes to
 * [onProClick].
 */
@Composable
fun StationList(
    weatherStations: List<WeatherStationForLocation?>,
    onOpenWeatherStationDetail: @Composable (WeatherStationForLocation?) -> Unit,
    onProClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        weatherStations.forEach { station ->
            if (station == null) {
                // The whole badge is the click target for onProClick.
                ProBadge(modifier = Modifier.clickable(onClick = onProClick))
            } else {
                // Drawing and click handling for a real station are left entirely to the caller's
                // composable.
                onOpenWeatherStationDetail(station)
            }
        }
    }
}
