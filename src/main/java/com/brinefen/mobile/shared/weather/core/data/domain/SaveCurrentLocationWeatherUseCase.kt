/*
 * Saves a list of weather entries with SaveWeatherUseCase and afterwards, if no entry in that list
 * is geolocation-based, calls updateGeoLocation on the data source with an empty string.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import datasource.WeatherDataSource

class SaveCurrentLocationWeatherUseCase(
    private val saveWeatherUseCase: SaveWeatherUseCase,
    private val wetterDataSource: WeatherDataSource
) {
    private suspend fun removeGeoLocationBasedWeatherIfNotAvailable(weatherList: List<WeatherDto>) {
        // An empty list also takes this branch, because none is true when there are no elements.
        if (weatherList.none { it.isGeoLocationBased() }) {
            wetterDataSource.updateGeoLocation("")
        }
    }

    suspend operator fun invoke(weatherList: List<WeatherDto>) {
        saveWeatherUseCase(weatherList)
        removeGeoLocationBasedWeatherIfNotAvailable(weatherList)
    }
}
