/*
 * Converts short-range forecast DTOs for one weather location into entities and passes them, with
 * the location id, to the DAO's replaceForecasts in a single call.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherForecastShortDao
import com.brinefen.shared.weather.impl.common.network.model.ForecastShortDto

class SaveForecastShortUseCase(
    private val forecastShortDao: WeatherForecastShortDao,
) {

    suspend operator fun invoke(
        weatherLocationId: String,
        forecasts: List<ForecastShortDto>
    ) {
        val newForecasts = forecasts
            .toEntities(weatherLocationId)

        forecastShortDao.replaceForecasts(weatherLocationId, newForecasts)
    }
}
