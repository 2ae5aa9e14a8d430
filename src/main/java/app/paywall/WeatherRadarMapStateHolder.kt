/*
 * Exposes the radar's loading flag, available maps and selected overlay as read-only state flows,
 * plus ways to set or reset the selected overlay.
 */
package app.paywall

import kotlinx.coroutines.flow.StateFlow
import app.weather.model.WeatherMap

interface WeatherRadarMapStateHolder {
    val isLoading: StateFlow<Boolean>
    val weatherMaps: StateFlow<List<WeatherMap>>
    val selectedWeatherOverlay: StateFlow<WeatherMap?>

    fun setSelectedWeatherOverlay(weatherMap: WeatherMap?)
    fun selectDefaultWeatherOverlay()
}
