/*
 * Declares one boolean setting that callers can read once by suspending, watch as a Flow, or
 * write.
 */
package com.brinefen.shared.weather.domain.common.repository

import kotlinx.coroutines.flow.Flow

interface LocationBasedWeatherSettings {
    suspend fun isLocationBasedWeatherSet(): Boolean
    fun isLocationBasedWeatherEnabledFlow(): Flow<Boolean>
    suspend fun setLocationBasedWeather(enabled: Boolean)
}
