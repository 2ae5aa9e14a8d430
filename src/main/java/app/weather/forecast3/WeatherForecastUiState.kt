/*
 * Models the regional forecast screen as one of three states; only the success state carries data.
 */
package app.weather.forecast3

import app.weather.forecast4.WeatherForecast
import com.brinefen.shared.weather.domain.common.model.WeatherStation

/**
 * State of the regional forecast screen: loading, failed, or the forecasts and the region's
 * weather stations.
 */
sealed interface WeatherForecastUiState {
    data object LoadingState : WeatherForecastUiState

    data object ErrorState : WeatherForecastUiState

    data class SuccessState(
        @JvmField val forecastItems: List<WeatherForecast>,
        @JvmField val stations: List<WeatherStation>,
    ) : WeatherForecastUiState
}
