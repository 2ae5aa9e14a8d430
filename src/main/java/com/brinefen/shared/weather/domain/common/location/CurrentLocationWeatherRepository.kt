/*
 * Exposes the current device location as a nullable StateFlow, plus a request for location
 * updates.
 */
package com.brinefen.shared.weather.domain.common.location

import kotlinx.coroutines.flow.StateFlow
import weather.model.DeviceLocation

interface CurrentLocationWeatherRepository {
    val currentLocation: StateFlow<DeviceLocation?>

    fun requestLocationUpdates()
}
