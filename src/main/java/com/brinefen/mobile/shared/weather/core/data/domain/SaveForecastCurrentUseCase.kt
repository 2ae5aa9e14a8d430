/*
 * Maps the current-forecast DTO to an entity for the given location and inserts it through the
 * DAO.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.model.toEntity
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastCurrentDao
import com.brinefen.mobile.shared.weather.core.network.model.ForecastCurrentDto

class SaveForecastCurrentUseCase(
    private val forecastCurrentDao: ForecastCurrentDao,
) {
    suspend operator fun invoke(
        weatherLocationId: String,
        forecastCurrent: ForecastCurrentDto,
    ) {
        // The location id goes into the mapping, which ties the stored row to that location.
        val forecastCurrentEntity = forecastCurrent.toEntity(weatherLocationId)
        forecastCurrentDao.insertForecastCurrent(forecastCurrentEntity)
    }
}
