/*
 * Stores long-range forecasts for one weather location. The DTOs become parent rows written in one
 * replaceForecasts call. Each DTO's intervals are then inserted under the id returned for its
 * parent, so the parents must be written first.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntities
import com.brinefen.shared.weather.impl.common.data.model.toForecastLongForWeatherEntities
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongForWeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.ForecastLongIntervalDao
import com.brinefen.shared.weather.impl.common.network.model.ForecastLongDto

class SaveForecastLongUseCase(
    private val forecastLongForWeatherDao: ForecastLongForWeatherDao,
    private val forecastLongIntervalDao: ForecastLongIntervalDao,
) {

    suspend operator fun invoke(
        weatherLocationId: String,
        forecasts: List<ForecastLongDto>
    ) {
        val newForecasts = forecasts
            .toForecastLongForWeatherEntities(weatherLocationId)

        val insertedForecastIds = forecastLongForWeatherDao.replaceForecasts(
            weatherId = weatherLocationId,
            list = newForecasts,
        )

        // Ids are matched by position: the third DTO's intervals get insertedForecastIds[2], so
        // replaceForecasts must return one id per entity in input order.
        forecasts.forEachIndexed { index, forecastShortDto ->
            val newIntervals = forecastShortDto.intervals.toEntities(
                forecastLongForWeatherId = insertedForecastIds[index].toLong(),
            )
            forecastLongIntervalDao.insertIntervals(newIntervals)
        }
    }
}
