/*
 * Saves a list of weather DTOs within a single call to brinefenDatabaseUseCase.withTransaction.
 * Location rows are inserted first, then weather rows. After that, each entry's short forecast,
 * long forecast, stations, webcams and current forecast are passed to their own use cases, keyed
 * by the entry's trimmed id.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntities
import com.brinefen.shared.weather.impl.common.data.model.toWeatherLocationEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao
import com.brinefen.shared.weather.impl.common.database.domain.BrinefenDatabaseUseCase
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto

public class SaveWeatherUseCase(
    private val weatherDao: WeatherDao,
    private val weatherLocationDao: WeatherLocationDao,
    private val saveForecastCurrentUseCase: SaveForecastCurrentUseCase,
    private val saveForecastLongUseCase: SaveForecastLongUseCase,
    private val saveForecastShortUseCase: SaveForecastShortUseCase,
    private val saveWeatherStationsUseCase: SaveWeatherStationsUseCase,
    private val saveWebcamsUseCase: SaveWebcamsUseCase,
    private val brinefenDatabaseUseCase: BrinefenDatabaseUseCase
) {

    /**
     * A null or empty list returns here, before any DAO or use case is called.
     */
    private suspend fun saveWeather(weather: List<WeatherDto>?) {
        if (weather == null || weather.isEmpty()) {
            return
        }

        // Location and weather rows for the whole list go in before the per-entry loop, which
        // saves the data keyed by each weather id.
        weatherLocationDao.insertWeatherLocations(weather.toWeatherLocationEntities())
        weatherDao.insertWeather(weather.toEntities())

        weather.forEach {
            // The id is trimmed only for the child saves, so " abc " becomes "abc". The mappers
            // above receive the DTOs unchanged.
            val weatherId = it.id.trim()
            saveForecastShortUseCase(weatherId, it.forecastShort)
            saveForecastLongUseCase(weatherId, it.forecastLong)
            saveWeatherStationsUseCase(weatherId, it.weatherStations)
            saveWebcamsUseCase(weatherId, it.webcams)
            saveForecastCurrentUseCase(weatherId, it.forecastCurrent)
        }
    }


    /**
     * saveWeather runs as the block passed to withTransaction, so a null or empty list still makes
     * that call but writes nothing.
     */
    public suspend operator fun invoke(weather: List<WeatherDto>?) {
        brinefenDatabaseUseCase.withTransaction {
            saveWeather(weather)
        }

    }
}
