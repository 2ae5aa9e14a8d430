/*
 * Persists the recurring part of a legacy payload by passing snow forecasts and analyses,
 * stations, station-to-location mappings, texts and INCA data in turn to their save use cases.
 * Countries, states and locations are left untouched; SaveSetupDataUseCase stores those.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase

class SaveWeatherDataUseCase(
    private val saveIncaUseCase: SaveIncaUseCase,
    private val savePrecipitationForecastsUseCase: SavePrecipitationForecastsUseCase,
    private val savePrecipitationAnalysesUseCase: SavePrecipitationAnalysesUseCase,
    private val saveWeatherStationsUseCase: SaveWeatherStationsUseCase,
    private val saveWeatherStationMappingsUseCase: SaveWeatherStationMappingsUseCase,
    private val saveWeatherTextsUseCase: SaveWeatherTextsUseCase,
) {

    suspend operator fun invoke(dto: WeatherDataDto) {
        savePrecipitationForecastsUseCase(dto.snowforecasts)
        savePrecipitationAnalysesUseCase(dto.incaSnow)
        saveWeatherStationsUseCase(dto.weatherStations)
        // Runs only after the stations are saved, and an exception in any call skips the calls
        // after it.
        saveWeatherStationMappingsUseCase(dto.weatherStationsMappings)
        saveWeatherTextsUseCase(dto.weatherText)
        saveIncaUseCase(dto.inca)
    }
}
