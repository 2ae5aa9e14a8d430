/*
 * Saves text forecast DTOs and their long forecasts in one database transaction. invoke runs
 * saveWeatherTextForecasts inside withTransaction. That method maps the DTOs to entities and
 * replaces the stored text forecasts. It then uses the ids that replaceAll returns, in input
 * order, to attach each DTO's long forecasts. Null or empty input returns before any DAO call.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao
import com.brinefen.mobile.shared.weather.core.database.domain.BrinefenDatabaseUseCase
import com.brinefen.mobile.shared.weather.core.network.model.WeatherTextForecastDto
import com.brinefen.mobile.weather.core.data.model.toEntities
import com.brinefen.mobile.weather.core.data.model.toForecastLongForTextEntities

class SaveWeatherTextForecastsUseCase(
    private val forecastLongForWeatherTextDao: ForecastLongForWeatherTextDao,
    private val weatherTextForecastDao: WeatherTextForecastDao,
    private val brinefenDatabaseUseCase: BrinefenDatabaseUseCase,
) {
    suspend operator fun invoke(weatherTextForecasts: List<WeatherTextForecastDto>?) =
        brinefenDatabaseUseCase.withTransaction {
            saveWeatherTextForecasts(weatherTextForecasts)
        }

    private suspend fun saveWeatherTextForecasts(weatherTextForecasts: List<WeatherTextForecastDto>?) {
        if (weatherTextForecasts.isNullOrEmpty()) return

        val weatherTextForecastEntities = weatherTextForecasts.toEntities()

        val insertedWeatherTextForecastIds = weatherTextForecastDao.replaceAll(weatherTextForecastEntities)

        // Index i of the returned ids is taken to belong to DTO i, so replaceAll must return one
        // id per entity in the order given.
        weatherTextForecasts.forEachIndexed { index, weatherTextForecast ->
            val forecastLongForWeatherTextId = insertedWeatherTextForecastIds[index]
            // A DTO with null forecastsLong skips replaceForecasts, so any long forecasts already
            // stored under that id stay as they are.
            weatherTextForecast.forecastsLong?.toForecastLongForTextEntities(forecastLongForWeatherTextId)
                ?.let { forecastEntities ->
                    forecastLongForWeatherTextDao.replaceForecasts(
                        forecastLongForWeatherTextId,
                        forecastEntities
                    )
                }
        }
    }
}
