package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import kotlin.math.roundToInt
import app.geo2.Result2

/**
 * Updates the weather for the given location and stores the loaded location as the current one.
 *
 * @return True if the weather could be loaded or false if there was an error.
 */
public class UpdateCurrentLocationWeatherUseCase(
    private val wetterDataSource: WetterDataSource,
    private val weatherRepository: WeatherRepository
) {
    public suspend operator fun invoke(currentLatitude: Double, currentLongitude: Double, elevation: Double?): Boolean {
        // Elevation is rounded to whole metres, so 1234.5 becomes 1235; a null elevation stays
        // null.
        val alt = elevation?.roundToInt()
        val result = weatherRepository.updateWeatherForLocation(currentLatitude, currentLongitude, alt)
        when (result) {
            is Result2.Success -> {
                // data is the ID of the loaded weather location.
                val locationId = result.data ?: ""
                // A success with null data still stores an empty ID as the current location, even
                // though the call then returns false.
                wetterDataSource.setCurrentLocationId(id = locationId)
            }
            else -> Unit
        }
        // True only for a success that carries a location ID.
        return when (result) {
            is Result2.Success -> result.data != null
            else -> false
        }

    }
}
