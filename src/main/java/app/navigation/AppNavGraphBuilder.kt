package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.webcam.config.WidgetConfigSerializer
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
            // Registered once their screens are in the build:
            // PrecipitationNavGraph(onShowSnackbar, navController, appState).invoke(this)
            // WeatherStationNavGraph(navController, onShowSnackbar).invoke(this)
        }
        // The paywall, which MainNavigationState.navigateToPaywall opens from the screens.
        graphBuilder.addPaywallDestination(onShowSnackbar = onShowSnackbar, onBackClick = { navController.popBackStack() })
    }
}
