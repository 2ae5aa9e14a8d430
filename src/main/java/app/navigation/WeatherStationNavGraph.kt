/*
 * Registers the weather station destination on a NavGraphBuilder, keyed by its route class with no
 * custom NavTypes or deep links.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.browser.open
import app.weather.station.WeatherStationRoute
import app.weather.station.WeatherStationScreen

internal class WeatherStationNavGraph(
    private val navController: NavController,
    private val snackbarHostState: suspend (String, String?) -> Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(
            WeatherStationRoute::class,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) {
            // Opening a station detail goes through the open extension on navController, the same
            // one the weather detail routes use.
            WeatherStationScreen(
                onOpenWeatherStationDetail = navController::open,
                onShowSnackbar = snackbarHostState,
            )
        }
    }
}
