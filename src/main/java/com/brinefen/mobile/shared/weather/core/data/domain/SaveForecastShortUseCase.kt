/*
 * Maps the short forecast DTOs to entities for a location and hands them to the DAO, which
 * replaces the stored forecasts of that location.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.model.toEntities
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherForecastShortDao
import com.brinefen.mobile.shared.weather.core.network.model.ForecastShortDto

class SaveForecastShortUseCase(
    private val forecastShortDao: WeatherForecastShortDao,
) {
    suspend operator fun invoke(
        weatherLocationId: String,
        forecastShort: List<ForecastShortDto>,
    ) {
        val forecastShortEntities = forecastShort.toEntities(weatherLocationId)
        // The location id is passed alongside the entities, and an empty list is still passed on
        // rather than skipped.
        forecastShortDao.replaceForecasts(
            weatherLocationId = weatherLocationId,
            forecasts = forecastShortEntities,
        )
    }
}
