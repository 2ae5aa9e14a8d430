package app.paywall.navigation

import app.analytics.TrackingSource
import kotlinx.datetime.LocalDate

/**
 * What one weather detail is opened with (the detail route's "locationId", "date",
 * "shouldRefreshWeatherOnResume" and "tracking_source"): the location, the day to open, whether the
 * weather is refreshed when the screen resumes, and where the user came from.
 */
data class WeatherDetailArguments(
    val weatherLocationId: String,
    val forecastDay: LocalDate?,
    val isEditable: Boolean,
    val origin: TrackingSource?,
)
