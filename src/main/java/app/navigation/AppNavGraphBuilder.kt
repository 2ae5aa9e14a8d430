package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.webcam.config.WidgetConfigSerializer
import app.paywall.navigation.WeatherDetailArguments
import app.weather.detail2.WeatherDetailRoute
import app.weather.main.MainNavigationState
import common.StatusBarStyle
import favorites.FavoritesScreen
import paywall2.addPaywallDestination

/**
 * Builds the root graph of the NavHost: the weather screens (start), precipitation and the weather
 * station, each registered by its own graph class.
 */
internal class AppNavGraphBuilder(
    private val onShowSnackbar: suspend (String, String?) -> Boolean,
    private val appState: MainNavigationState,
    private val navController: NavHostController,
    private val onChangeStatusBarStyle: (StatusBarStyle) -> Unit,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.navigation<MainGraph>(startDestination = WidgetConfigSerializer) {
            // The start destination, the favourites overview, as WeatherNavGraph registers it; the
            // graph itself is registered here once the detail and webcam screens it names are in
            // the build: WeatherNavGraph(onShowSnackbar, appState, <dark header to style>, navController).
            composable<WidgetConfigSerializer> {
                FavoritesScreen(
                    onShowSnackbar = onShowSnackbar,
                    onNavigateToWeatherDetail = WeatherDetailNavigation(appState),
                    onNavigateToWeatherDetailViewPager = NavigateToScreenReference(appState),
                    // The weather screens report only whether their header is dark.
                    onChangeStatusBarStyle = { isDark -> onChangeStatusBarStyle(if (isDark) StatusBarStyle.DARK else StatusBarStyle.AUTO) },
                )
            }
            // The detail routes of WeatherNavGraph, on the one-location detail (the pager screen is
            // not in the build yet, so the pager route shows the tapped location). The webcam,
            // radar and station destinations are not registered yet: their callbacks do nothing.
            composable(
                route = "weather_detail_route/{locationId}/{date}/{is_subscription_required}/{shouldRefreshWeatherOnResume}/{tracking_source}",
                arguments = listOf(
                    navArgument("locationId") { type = NavType.StringType },
                    navArgument("date") { type = NavType.StringType },
                    navArgument("is_subscription_required") { type = NavType.BoolType },
                    navArgument("shouldRefreshWeatherOnResume") { type = NavType.BoolType },
                    navArgument("tracking_source") { type = NavType.StringType },
                ),
            ) { entry -> WeatherDetailDestination(entry.weatherDetailArguments()) }
            composable(
                route = "weather_detail_view_pager_route/{locationId}/{date}/{is_subscription_required}/{tracking_source}",
                arguments = listOf(
                    navArgument("locationId") { type = NavType.StringType },
                    navArgument("date") { type = NavType.StringType },
                    navArgument("is_subscription_required") { type = NavType.BoolType },
                    navArgument("tracking_source") { type = NavType.StringType },
                ),
            ) { entry -> WeatherDetailDestination(entry.weatherDetailArguments()) }
            // Registered once their screens are in the build:
            // PrecipitationNavGraph(onShowSnackbar, navController, appState).invoke(this)
            WeatherStationNavGraph(navController, onShowSnackbar).invoke(this)
        }
        // The paywall, which MainNavigationState.navigateToPaywall opens from the screens.
        graphBuilder.addPaywallDestination(onShowSnackbar = onShowSnackbar, onBackClick = { navController.popBackStack() })
    }

    @Composable
    private fun WeatherDetailDestination(arguments: WeatherDetailArguments) {
        WeatherDetailRoute(
            arguments = arguments,
            onBackClick = { navController.popBackStack() },
            onNavigateToWebcamOverview = { _, _ -> },
            onOpenProPaywall = { _, _ -> appState.navigateToPaywall() },
            onOpenWeatherRadar = { _, _ -> },
            onOpenWeatherStationDetail = { _, _ -> },
            onOpenWebcam = { _, _, _, _ -> },
        )
    }
}
