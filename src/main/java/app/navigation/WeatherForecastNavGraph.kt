package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.browser.open
import app.weather.station.RegionalForecastScreen

/**
 * Registers the regional forecast, the top-level graph route WeatherForecastGraph (DailyArchiveRoute):
 * its forecasts by day, its stations and the region picker. A station's link opens the browser.
 */
internal class WeatherForecastNavGraph(
    private val navController: NavController,
    private val onShowSnackbar: suspend (String, String?) -> Boolean,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable<DailyArchiveRoute> {
            RegionalForecastScreen(
                openLink = navController::open,
                onShowSnackbar = onShowSnackbar,
            )
        }
    }
}
