/*
 * Declares one conversion from a WeatherRadarRequest into a WeatherRadarUiState.
 */
package app.weather.model

import app.weather.radar.WeatherRadarRequest
import app.weather.radar.WeatherRadarUiState

interface ResponseTransformer {
    fun transform(request: WeatherRadarRequest): WeatherRadarUiState
}
