/*
 * Turns a current-forecast network DTO into a database entity tagged with the given location ID,
 * then stores it through the DAO in one suspending call.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntity
import com.brinefen.shared.weather.impl.common.database.dao.ForecastCurrentDao
import com.brinefen.shared.weather.impl.common.network.model.ForecastCurrentDto

class SaveForecastCurrentUseCase(
    private val forecastCurrentDao: ForecastCurrentDao,
) {
    suspend operator fun invoke(id: String, dto: ForecastCurrentDto) {
        // The entity's weatherLocationId comes from the id argument passed in by the caller.
        with(dto.toEntity(weatherLocationId = id)) {
            forecastCurrentDao.insertForecastCurrent(forecastCurrentEntity = this)
        }
    }
}
