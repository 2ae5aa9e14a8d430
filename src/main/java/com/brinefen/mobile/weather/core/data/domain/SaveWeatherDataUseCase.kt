/*
 * Persists one downloaded weather payload by handing each section to its own save use case, while
 * sun and moon data go straight to the DAO. The saves run one after another in the calling
 * coroutine, so an exception in one step leaves every later section unsaved.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.shared.weather.core.network.model.SunMoonDto
import com.brinefen.mobile.weather.core.data.model.toEntities

class SaveWeatherDataUseCase(
    private val saveIncaUseCase: SaveIncaUseCase,
    private val saveSnowForecastsUseCase: SaveSnowForecastsUseCase,
    private val saveWeatherStationsUseCase: SaveWeatherStationsUseCase,
    private val saveWeatherStationMappingsUseCase: SaveWeatherStationMappingsUseCase,
    private val saveWeatherTextsUseCase: SaveWeatherTextsUseCase,
    private val saveWeatherTextForecastsUseCase: SaveWeatherTextForecastsUseCase,
    private val saveWeatherUseCase: SaveWeatherUseCase,
    private val saveWebcamsUseCase: SaveWebcamsUseCase,
    private val sunMoonDao: SunMoonDao,
) {

    /**
     * A null list returns before the DAO is touched, so stored sun and moon rows stay as they
     * were.
     */
    private suspend fun saveSunMoons(sunMoons: List<SunMoonDto>?) {
        val sunMoonEntities = sunMoons?.toEntities() ?: return
        sunMoonDao.insertSunMoons(sunMoonEntities.toList())
    }

    /**
     * Each suspend call finishes before the next starts, in the order written here. The webcam
     * step receives the whole DTO rather than a single field.
     */
    suspend operator fun invoke(weatherDataDto: WeatherDataDto) {
        saveWeatherUseCase.invoke(weatherDataDto.weather)
        saveSnowForecastsUseCase.invoke(weatherDataDto.snowforecasts)
        saveSunMoons(weatherDataDto.sunMoons)
        saveWeatherStationsUseCase.invoke(weatherDataDto.weatherStations)
        saveWeatherStationMappingsUseCase.invoke(weatherDataDto.weatherStationsMappings)
        saveWeatherTextsUseCase.invoke(weatherDataDto.weatherText)
        saveWeatherTextForecastsUseCase.invoke(weatherDataDto.weatherTextForecasts)
        saveIncaUseCase.invoke(weatherDataDto.inca)
        saveWebcamsUseCase.invoke(weatherDataDto)
    }
}
