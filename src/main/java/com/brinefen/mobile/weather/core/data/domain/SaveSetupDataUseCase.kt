/*
 * Saves one downloaded weather setup payload by handing each part of the DTO to its own save use
 * case. The calls run one after another in a fixed order, starting with countries, states and
 * locations. Each suspend call finishes before the next starts, so an exception stops all later
 * saves.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto

class SaveSetupDataUseCase(
    private val saveLocationDataUseCase: SaveLocationDataUseCase,
    private val saveSnowForecastsUseCase: SaveSnowForecastsUseCase,
    private val saveWeatherStationsUseCase: SaveWeatherStationsUseCase,
    private val saveIncaUseCase: SaveIncaUseCase,
    private val saveWeatherTextsUseCase: SaveWeatherTextsUseCase,
    private val saveWeatherTextForecastsUseCase: SaveWeatherTextForecastsUseCase,
) {
    suspend operator fun invoke(weatherDataDto: WeatherDataDto) {
        saveLocationDataUseCase.invoke(
            countries = weatherDataDto.countries,
            states = weatherDataDto.states,
            weatherLocations = weatherDataDto.weatherLocations
        )
        saveSnowForecastsUseCase.invoke(weatherDataDto.snowforecasts)
        saveWeatherStationsUseCase.invoke(weatherDataDto.weatherStations)
        saveWeatherTextsUseCase.invoke(weatherDataDto.weatherText)
        saveWeatherTextForecastsUseCase.invoke(weatherDataDto.weatherTextForecasts)
        // Runs last even though its use case is declared before the text savers, so an earlier
        // failure leaves the inca data unsaved.
        saveIncaUseCase.invoke(weatherDataDto.inca)
    }
}
