/*
 * Reads a weather detail entry's arguments into one WeatherDetailArguments. The location, day and
 * origin come through LocationArgs over the saved state handle, and the editable flag is read
 * straight from the entry's bundle.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.paywall.navigation.LocationArgs
import app.paywall.navigation.WeatherDetailArguments

/**
 * The arguments of the weather detail routes as MainNavigationState writes them, read as the pager's
 * LocationArgs reads them (location, tapped day, tracking source), with "shouldRefreshWeatherOnResume"
 * (the pager route has none).
 */
internal fun NavBackStackEntry.weatherDetailArguments(): WeatherDetailArguments {
    val locationArgs = LocationArgs(savedStateHandle)
    // isEditable is false when the entry has no bundle or the key is absent, because getBoolean
    // returns false for a missing key.
    return WeatherDetailArguments(
        weatherLocationId = locationArgs.locationId,
        forecastDay = locationArgs.tappedDay,
        isEditable = arguments?.getBoolean("shouldRefreshWeatherOnResume") ?: false,
        origin = locationArgs.origin,
    )
}
