/*
 * Persists one legacy weather payload by handing each part of the DTO to its own save use case,
 * one after another. Countries, states and locations are saved first, then snow forecasts, snow
 * analyses, stations, texts and INCA data. Unlike SaveWeatherDataUseCase, it stores no station
 * mappings.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase

class SaveSetupDataUseCase(
    private val saveLocationDataUseCase: SaveLocationDataUseCase,
    private val savePrecipitationAnalysesUseCase: SavePrecipitationAnalysesUseCase,
    private val savePrecipitationForecastsUseCase: SavePrecipitationForecastsUseCase,
    private val saveWeatherStationsUseCase: SaveWeatherStationsUseCase,
    private val saveIncaUseCase: SaveIncaUseCase,
    private val saveWeatherTextsUseCase: SaveWeatherTextsUseCase,
) {

    suspend operator fun invoke(dto: WeatherDataDto) {
        // Each save is awaited before the next one starts, so an exception here skips every later
        // save.
        saveLocationDataUseCase(
            countries = dto.countries,
            states = dto.states,
            locations = dto.weatherLocations,
        )
        savePrecipitationForecastsUseCase(dto.snowforecasts)
        savePrecipitationAnalysesUseCase(dto.incaSnow)
        saveWeatherStationsUseCase(dto.weatherStations)
        saveWeatherTextsUseCase(dto.weatherText)
        saveIncaUseCase(dto.inca)
    }
}
