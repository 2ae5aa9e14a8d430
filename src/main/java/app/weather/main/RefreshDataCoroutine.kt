package app.weather.main

import androidx.lifecycle.viewModelScope
import com.brinefen.weather.ui.main.MainActivityViewModel

suspend fun MainActivityViewModel.refreshData() {
    // Setup data is updated first, and each later update is awaited in turn.
    updateSetupDataIfRequiredUseCase()
    weatherRepository.updateLegacyWeather()
    weatherForecastRepository.updateStateForecastMapping()
    weatherRepository.updateWeatherForSelectedRegion()
    currentLocationWeatherRepository.requestLocationUpdates()
    // Widget updates are launched in viewModelScope and are not awaited, so this function returns
    // before they finish.
    ct.f_2.c(viewModelScope, null, null, UpdateWidgetsJob(this, null), 3)
}
