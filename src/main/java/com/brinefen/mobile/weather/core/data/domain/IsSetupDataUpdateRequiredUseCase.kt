/*
 * Reports that setup data needs updating only when the first emitted snapshot of stored weather
 * locations is empty.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import kotlinx.coroutines.flow.first

class IsSetupDataUpdateRequiredUseCase(
    private val weatherLocationDao: WeatherLocationDao,
) {
    suspend operator fun invoke(): Boolean {
        return weatherLocationDao.getAllWeatherLocations().first().isEmpty()
    }
}
