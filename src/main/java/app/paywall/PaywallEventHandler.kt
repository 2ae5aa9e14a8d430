/*
 * Turns radar actions into changes of a shared expanded flag held in Compose state. Selecting a
 * map hands it to the callback and then closes. A map click closes, and back toggles the flag.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.weather.model.WeatherMap

class PaywallEventHandler(
    private val onItemSelected: (WeatherMap) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : (WeatherRadarAction) -> Unit {
    override fun invoke(event: WeatherRadarAction) {
        val isOpen = expandedState
        when (event) {
            is WeatherRadarAction.OnSelectWeatherMap -> {
                onItemSelected(event.weatherMap)
                isOpen.value = false
            }

            WeatherRadarAction.OnBackPressed -> {
                // Back toggles rather than closes, so a second press reopens the flag.
                isOpen.value = !isOpen.value
            }
            WeatherRadarAction.OnMapClick -> {
                isOpen.value = false
            }
        }
    }
}
