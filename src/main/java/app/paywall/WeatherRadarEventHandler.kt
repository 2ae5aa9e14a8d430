/*
 * Turns legend actions into preference writes: a toggle launches a coroutine in the view model's
 * scope that saves the opposite of the current show-legend state.
 */
package app.paywall

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import kotlinx.coroutines.launch

internal class WeatherRadarEventHandler(
    private val viewModel: WeatherRadarViewModel2,
    private val weatherRadarPreferences: WeatherRadarPreferencesImpl,
    private val showLegendState: State<Boolean>,
) : (WeatherRadarLegendAction) -> Unit {

    override fun invoke(event: WeatherRadarLegendAction) {
        when (event) {
            WeatherRadarLegendAction.OnToggleLegend -> {
                viewModel.viewModelScope.launch {
                    // The state is read only when the coroutine runs, and its negation is stored,
                    // so true becomes false and false becomes true.
                    weatherRadarPreferences.setWeatherRadarShowLegend(!showLegendState.value)
                }
            }
        }
    }
}
