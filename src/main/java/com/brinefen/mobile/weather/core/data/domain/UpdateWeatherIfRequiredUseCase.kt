/*
 * Refreshes one location's weather only when the download check reports that its data is stale.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import timber.log.Timber

class UpdateWeatherIfRequiredUseCase(
    private val weatherRepository: WeatherRepository,
    private val isWeatherDownloadForLocationRequiredUseCase: IsWeatherDownloadForLocationRequiredUseCase,
) {
    companion object {
        private const val TAG = "UpdateWeatherIfRequiredUseCase"
    }

    suspend operator fun invoke(weatherLocationId: String?) {
        if (weatherLocationId == null) return

        // A failure in either the check or the update is caught and logged, so this call never
        // throws to its caller.
        runCatching {
            if (isWeatherDownloadForLocationRequiredUseCase(weatherLocationId)) {
                Timber.tag(TAG).e("Update Weather required for: $weatherLocationId")
                weatherRepository.updateWeather(weatherLocationId)
            }
        }.onFailure {
            Timber.tag(TAG).e(it, "Could not update weather for location: $weatherLocationId")
        }
    }
}
