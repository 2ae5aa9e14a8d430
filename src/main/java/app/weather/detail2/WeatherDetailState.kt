/*
 * The detail screen is loading, empty, or loaded with the location ids, the page to open and the
 * tapped day.
 */
package app.weather.detail2

import kotlinx.datetime.LocalDate

sealed interface WeatherDetailState {
    data object Loading : WeatherDetailState

    data class Success(
        val locationIds: List<String>,
        val initialPage: Int,
        val tappedDay: LocalDate?,
    ) : WeatherDetailState

    data object Empty : WeatherDetailState
}
