package app.weather.station

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.weather.forecast3.WeatherForecastUiState
import app.weather.forecast3.WeatherForecastViewModel
import app.weather.station2.WeatherStationItem
import app.weather.stations.WeatherStationSummary
import com.brinefen.mobile.weather.R

/**
 * The weather stations of the selected forecast region (WeatherStationSheet's content, on the
 * regional forecast view model): one row per station; a tap on a station with a link opens its
 * detail and records it.
 */
@Composable
fun WeatherStationScreen(
    onOpenWeatherStationDetail: (String, String) -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    viewModel: WeatherForecastViewModel = hiltViewModel(),
) {
    val weatherElements by viewModel.weatherElements.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current
    val openStation = remember(onOpenWeatherStationDetail, analytics) {
        ForecastOpenTracker(onOpenWeatherStationDetail, analytics)
    }

    Surface {
        when (val state = weatherElements) {
            WeatherForecastUiState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            WeatherForecastUiState.ErrorState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.error_message_generic))
            }

            is WeatherForecastUiState.SuccessState -> LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(state.stations) { index, station ->
                    // Stations without a link ignore the click (as LinkClickAction does).
                    WeatherStationSummary(
                        item = WeatherStationItem(station, null),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = station.link != null) {
                                station.link?.let { openStation(station.name, it, index) }
                            },
                    )
                }
            }
        }
    }
}
