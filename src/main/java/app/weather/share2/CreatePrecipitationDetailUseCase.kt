/*
 * Maps one day's forecast list to the detail model by interval length, and keeps no state.
 */
package app.weather.share2

import app.precipitation2.PrecipitationDetail
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

/**
 * Sorts one day's forecasts into what the detail screen shows: the whole-day forecast (24 hours),
 * the twelve and six hour forecasts in time order, and the cumulated forecast (over 24 hours).
 */
class CreatePrecipitationDetailUseCase {
    /**
     * firstOrNull takes the first match in list order, so a second 24-hour or cumulated forecast
     * is dropped. A list with no matches leaves those two fields null and the two lists empty.
     */
    operator fun invoke(forecasts: List<PrecipitationForecast>): PrecipitationDetail = PrecipitationDetail(
        currentDayForecast = forecasts.firstOrNull { it.interval == 24 },
        twelveHourForecasts = forecasts.filter { it.interval == 12 }.sortedBy { it.startTimestamp },
        sixHourForecasts = forecasts.filter { it.interval == 6 }.sortedBy { it.startTimestamp },
        cumulatedPrecipitationForecast = forecasts.firstOrNull { it.interval > 24 },
    )
}
