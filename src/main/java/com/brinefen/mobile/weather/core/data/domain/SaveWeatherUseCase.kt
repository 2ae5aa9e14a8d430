/*
 * Saves weather DTOs with their short forecasts, long forecasts and long-forecast intervals in one
 * transaction. saveWeather inserts all weather entities first. Then, for each DTO, it replaces the
 * short and long forecasts keyed by weatherLocationId. Last, it inserts each long forecast's
 * intervals, linked to the ids that the long-forecast replace returned.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherDao
import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongIntervalDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherForecastShortDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao
import com.brinefen.mobile.shared.weather.core.database.domain.BrinefenDatabaseUseCase
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import com.brinefen.mobile.weather.core.data.model.toEntities
import com.brinefen.mobile.weather.core.data.model.toForecastLongForWeatherEntities

class SaveWeatherUseCase(
    private val forecastLongForWeatherDao: ForecastLongForWeatherDao,
    private val forecastLongIntervalDao: ForecastLongIntervalDao,
    private val weatherDao: WeatherDao,
    private val weatherLocationDao: WeatherLocationDao,
    private val weatherForecastShortDao: WeatherForecastShortDao,
    private val brinefenDatabaseUseCase: BrinefenDatabaseUseCase,
) {
    suspend operator fun invoke(weatherList: List<WeatherDto>?) {
        brinefenDatabaseUseCase.withTransaction {
            saveWeather(weatherList)
        }
    }

    private suspend fun saveWeather(weatherList: List<WeatherDto>?) {
        if (weatherList.isNullOrEmpty()) return

        val weatherEntities = weatherList.toEntities()

        weatherDao.insertWeather(weatherEntities)

        // Each forecast kind is written only when the DTO carries a non-null list, so a missing
        // list leaves the rows already stored for that location untouched.
        weatherList.forEach { weather ->
            weather.forecastsShort?.toEntities(weather.weatherLocationId)?.let { forecasts ->
                weatherForecastShortDao.replaceForecasts(
                    weatherLocationId = weather.weatherLocationId,
                    entities = forecasts
                )
            }

            // This is null when there are no long forecasts. Otherwise it should hold one id per
            // long forecast, in list order, so the interval loop below can index it.
            val forecastLongForWeatherIds: List<Long>? = weather.forecastsLong
                ?.toForecastLongForWeatherEntities(weatherLocationId = weather.weatherLocationId)
                ?.let { forecasts ->
                    forecastLongForWeatherDao.replaceForecasts(
                        weatherLocationId = weather.weatherLocationId,
                        weatherForecastLongEntities = forecasts
                    )
                }

            // Intervals are linked to the ids returned for the long forecasts at the same index
            weather.forecastsLong?.forEachIndexed { forecastLongIndex, forecast ->
                forecast.intervals?.toEntities(forecastLongForWeatherIds?.get(forecastLongIndex) ?: 0L)
                    ?.let { forecastLongForWeatherEntities ->
                        forecastLongIntervalDao.insertIntervals(forecastLongForWeatherEntities)
                    }
            }
        }
    }
}
