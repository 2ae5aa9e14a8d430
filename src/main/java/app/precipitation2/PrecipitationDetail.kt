package app.precipitation2

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

/**
 * Holds what the detail screen shows: the current day's forecast, twelve and six hour forecast
 * lists, and the cumulated forecast, each nullable entry absent when unavailable.
 */
data class PrecipitationDetail(
    val currentDayForecast: PrecipitationForecast?,
    val twelveHourForecasts: List<PrecipitationForecast>,
    val sixHourForecasts: List<PrecipitationForecast>,
    val cumulatedPrecipitationForecast: PrecipitationForecast?,
)
