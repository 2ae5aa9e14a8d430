package com.brinefen.shared.weather.domain.common.location

import kotlinx.coroutines.flow.StateFlow as p1_2
import weather.model.DeviceLocation

interface CurrentLocationWeatherRepository {
    /**
     * Holds null while no device location is known, so consumers must handle the missing case.
     */
    val currentLocation: p1_2<DeviceLocation?>

    fun requestLocationUpdates()
}
