/*
 * Saves long forecasts for a location in two steps. First, the forecast rows are replaced for that
 * location, and the call returns the ids of the inserted rows. Then the intervals of each DTO are
 * mapped to entities linked to one of those ids and inserted. The forecast rows have to be written
 * first, because the intervals need their ids.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.model.toEntities
import com.brinefen.mobile.shared.weather.core.data.model.toForecastLongForWeatherEntities
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherDao
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongIntervalDao
import com.brinefen.mobile.shared.weather.core.network.model.ForecastLongDto

class SaveForecastLongUseCase(
    private val forecastLongForWeatherDao: ForecastLongForWeatherDao,
    private val forecastLongIntervalDao: ForecastLongIntervalDao,
) {
    suspend operator fun invoke(
        weatherLocationId: String,
        forecastLong: List<ForecastLongDto>,
    ) {
        val longForecastsEntities = forecastLong.toForecastLongForWeatherEntities(weatherLocationId)
        val insertedForecastIds = forecastLongForWeatherDao.replaceForecasts(
            weatherLocationId = weatherLocationId,
            forecasts = longForecastsEntities,
        )
        // Pairing is by position: the intervals of the DTO at index i are linked to
        // insertedForecastIds[i]. For example, the second forecast's intervals use
        // insertedForecastIds[1]. This assumes the returned ids keep the order of forecastLong.
        forecastLong.forEachIndexed { index, forecastLongDto ->
            val intervalEntities = forecastLongDto.intervals.toEntities(insertedForecastIds[index])
            forecastLongIntervalDao.insertIntervals(intervalEntities)
        }
    }
}
