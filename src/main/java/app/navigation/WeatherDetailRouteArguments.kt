package app.navigation

import androidx.navigation.NavBackStackEntry
import app.analytics.TrackingSource
import app.paywall.navigation.WeatherDetailArguments
import kotlinx.datetime.LocalDate

/**
 * The arguments of the weather detail routes as MainNavigationState writes them: "locationId", the
 * tapped day as epoch days ("-1": none), "shouldRefreshWeatherOnResume" (the pager route has none)
 * and "tracking_source" as JSON.
 */
internal fun NavBackStackEntry.weatherDetailArguments(): WeatherDetailArguments {
    val args = arguments
    return WeatherDetailArguments(
        weatherLocationId = checkNotNull(args?.getString("locationId")),
        forecastDay = args?.getString("date")?.toIntOrNull()?.takeIf { it >= 0 }?.let { LocalDate.fromEpochDays(it) },
        isEditable = args?.getBoolean("shouldRefreshWeatherOnResume") ?: false,
        origin = TrackingSource.decodeFromString(args?.getString("tracking_source")),
    )
}
