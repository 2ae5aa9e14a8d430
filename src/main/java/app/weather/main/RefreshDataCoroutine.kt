/*
 * Refreshes setup data, weather and forecast mapping in the order written, starts location
 * updates, then fires a widget update.
 */
package app.weather.main

import androidx.lifecycle.viewModelScope
import com.brinefen.weather.ui.main.MainActivityViewModel
import kotlinx.coroutines.launch

suspend fun MainActivityViewModel.refreshData() {
    updateSetupDataIfRequiredUseCase()
    weatherRepository.updateLegacyWeather()
    weatherForecastRepository.updateStateForecastMapping()
    weatherRepository.updateWeatherForSelectedRegion()
    currentLocationWeatherRepository.requestLocationUpdates()
    // Launched in viewModelScope, so refreshData returns without waiting for the widget update.
    viewModelScope.launch { UpdateWidgetsJob(this@refreshData).invoke(this) }
}
