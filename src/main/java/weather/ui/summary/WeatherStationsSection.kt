/*
 * Shows the weather stations card: a section header followed by StationList, which receives the
 * stations and both callbacks unchanged.
 */
package weather.ui.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import app.weather.stations.StationList

@Composable
fun WeatherStationsCard(
    weatherStationsForLocation: List<WeatherStationForLocation?>,
    onOpenWeatherStationDetail: @Composable (WeatherStationForLocation?) -> Unit,
    onProClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        showSectionHeader(
            title = stringResource(R.string.title_weather_stations),
        )

        // Nullable entries and the composable detail callback are forwarded as they are, with no
        // filtering or wrapping here.
        StationList(
            weatherStations = weatherStationsForLocation,
            onOpenWeatherStationDetail = onOpenWeatherStationDetail,
            onProClick = onProClick,
        )
    }
}
