/*
 * Composes the app's root navigation: a nested graph keyed by MainGraph, with
 * WidgetConfigSerializer as its start, filled by separate graph objects that each register their
 * destinations into the same inner builder. The paywall is added beside that graph, on the outer
 * builder. The class is itself a function of NavGraphBuilder, so a NavHost can take it as its
 * builder lambda. Every graph shares one NavHostController and one snackbar callback, so
 * navigation from any screen acts on the same back stack.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.navigation
import app.browser.BrowserRoute
import app.webcam.config.WidgetConfigSerializer
import app.weather.main.MainNavigationState
import app.weather.radar.WeatherRadarNavGraph
import app.weather.station.WeatherStationRoute
import com.brinefen.mobile.activity.WebViewActivity
import common.StatusBarStyle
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
    /**
     * Each graph object is created fresh on every call and invoked with the inner builder (this),
     * never with graphBuilder, so its destinations land inside MainGraph.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The start route must be registered by one of the graph objects below, or the Navigation
        // library fails when it builds the graph.
        graphBuilder.navigation<MainGraph>(startDestination = WidgetConfigSerializer) {
            // The favourites overview (start), the weather detail routes and the webcam screens.
            // The weather screens report only whether their header is dark.
            WeatherNavGraph(
                onShowSnackbar,
                appState,
                { isDark -> onChangeStatusBarStyle(if (isDark) StatusBarStyle.DARK else StatusBarStyle.AUTO) },
                navController,
            ).invoke(this)
            // The in-app browser that BrowserRoute (app.browser.open) opens: generation B's
            // WebViewActivity, which reads the route's "title" and "url" from its extras.
            activity<BrowserRoute> { activityClass = WebViewActivity::class }
            // The precipitation overview, details and pager; the weather stations.
            PrecipitationNavGraph(onShowSnackbar, navController, appState).invoke(this)
            // The regional forecast, the graph WeatherForecastGraph (DailyArchiveRoute): its one
            // destination is WeatherStationNavGraph's, whose last tab lists the region's stations.
            navigation<DailyArchiveRoute>(startDestination = WeatherStationRoute) {
                // Navigating to DailyArchiveRoute lands on WeatherStationRoute, which
                // WeatherStationNavGraph has to register inside this nested block.
                WeatherStationNavGraph(navController, onShowSnackbar).invoke(this)
            }
            // The weather radar at a location, which the detail's radar card opens.
            WeatherRadarNavGraph(navController, appState).invoke(this)
            // The weather radar graph of the bottom bar: the rain radar over the country.
            WeatherRadarGraph(navController, appState).invoke(this)
            // The customise-look, about, rating and feedback destinations.
            SettingsNavGraph(onShowSnackbar, appState, navController).invoke(this)
        }
        // The paywall, which MainNavigationState.navigateToPaywall opens from the screens.
        graphBuilder.addPaywallDestination(onShowSnackbar = onShowSnackbar, onBackClick = { navController.popBackStack() })
    }
}
