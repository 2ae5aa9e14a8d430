/*
 * Loads the weather maps once, in the given scope, when the holder is created. The loading flag,
 * the map list and the selected overlay are published through read-only views of private mutable
 * flows. The selection starts as null, is set to the default after a successful load, and callers
 * may replace or reset it later.
 */
package app.paywall

import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import weather.model.MapScope
import app.weather.model.WeatherMap

internal class WeatherRadarMapStateHolderImpl(
    private val ioScope: MapScope,
    private val weatherRadarRepository: WeatherRadarRepository,
) : WeatherRadarMapStateHolder {

    private val mutableIsLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = mutableIsLoading

    private val mutableWeatherMaps: MutableStateFlow<List<WeatherMap>> = MutableStateFlow(emptyList())
    override val weatherMaps: StateFlow<List<WeatherMap>> = mutableWeatherMaps

    private val mutableSelectedWeatherOverlay: MutableStateFlow<WeatherMap?> = MutableStateFlow(null)
    override val selectedWeatherOverlay: StateFlow<WeatherMap?> = mutableSelectedWeatherOverlay

    init {
        ioScope.launch {
            mutableIsLoading.value = true
            val result = weatherRadarRepository.getWeatherMaps()

            // On failure the list stays empty and the selection keeps its value; only the loading
            // flag is cleared.
            result.onSuccess { maps ->
                mutableWeatherMaps.value = maps
                mutableSelectedWeatherOverlay.value = maps.findLastEnabledOrFirst()
            }

            // This runs after both success and failure, so the flag returns to false either way.
            mutableIsLoading.value = false
        }
    }

    override fun setSelectedWeatherOverlay(weatherMap: WeatherMap?) {
        mutableSelectedWeatherOverlay.value = weatherMap
    }

    override fun selectDefaultWeatherOverlay() {
        // Picks the default from whatever list is held now, which is still the initial empty list
        // if called before the load succeeds.
        val defaultWeatherMap = mutableWeatherMaps.value.findLastEnabledOrFirst()
        mutableSelectedWeatherOverlay.value = defaultWeatherMap
    }
}
