/*
 * Models the detail screen's states: loading, not found, an error with an optional message, or
 * success carrying the loaded weather detail.
 */
package app.weather.detail2

import app.weather.detail3.WeatherDetail

internal sealed interface WeatherDetailUiState {
    data object Loading : WeatherDetailUiState

    data object NotFound : WeatherDetailUiState

    data class Error(
        val message: String?
    ) : WeatherDetailUiState

    data class Success(
        val weatherDetail: WeatherDetail
    ) : WeatherDetailUiState
}
