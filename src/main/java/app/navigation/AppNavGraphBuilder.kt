package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.webcam.config.WidgetConfigSerializer
import app.weather.main.MainNavigationState
import common.StatusBarStyle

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
            // The weather screens report only whether their header is dark.
            WeatherNavGraph(
                onShowSnackbar,
                appState,
                { isDark -> onChangeStatusBarStyle(if (isDark) StatusBarStyle.DARK else StatusBarStyle.AUTO) },
                navController,
            ).invoke(this)
            // Registered once their screens are in the build:
            // PrecipitationNavGraph(onShowSnackbar, navController, appState).invoke(this)
            // WeatherStationNavGraph(navController, onShowSnackbar).invoke(this)
        }
    }
}
