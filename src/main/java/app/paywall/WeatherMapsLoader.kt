/*
 * Fetches the radar maps and publishes them as produced state, or publishes null when the fetch
 * fails. A successful fetch first seeds the shared selection with findLastEnabledOrFirst, but only
 * while nothing is selected, so an existing selection is kept.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.weather.model.WeatherMap
import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository

suspend fun ProduceStateScope<List<WeatherMap>?>.loadWeatherMaps(
    weatherRadarRepository: WeatherRadarRepository,
    selectedMapState: MutableState<WeatherMap?>,
) {
    val weatherMaps = weatherRadarRepository.getWeatherMaps().getOrNull()
    if (weatherMaps != null) {
        if (selectedMapState.value == null) {
            selectedMapState.value = weatherMaps.findLastEnabledOrFirst()
        }
    }

    value = weatherMaps
}
