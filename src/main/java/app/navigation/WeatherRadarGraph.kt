/*
 * Registers the bottom bar's radar graph with one destination. For free users, that destination
 * falls back to the pro dialog drawn by a WeatherRadarNavGraph instance. The RootNavigator and
 * that instance are created once per graph build, and every composition of the destination shares
 * them.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation.menu.NavigationMenuComposable
import app.navigation.menu.NavigationMenuRoute
import app.weather.main.MainNavigationState
import app.weather.radar.WeatherRadarNavGraph

/**
 * The weather radar graph of the bottom bar (route RouteSerializers, serial name WeatherRadarGraph):
 * its one destination, NavigationMenuRoute, shows the weather radars; without pro, the location
 * radar's warning dialog offers the paywall or goes back.
 */
internal class WeatherRadarGraph(
    private val navController: NavController,
    private val appState: MainNavigationState,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // It is made before any composition, so the dialog's up navigation acts on the same
        // controller as the rest of the graph.
        val rootNavigator = RootNavigator(navController)
        val radarNavGraph = WeatherRadarNavGraph(navController, appState)
        graphBuilder.navigation<RouteSerializers>(startDestination = NavigationMenuRoute) {
            composable<NavigationMenuRoute> {
                // The dialog is passed as a composable lambda, so it is drawn only when the
                // destination takes its free-user branch.
                NavigationMenuComposable { radarNavGraph.WeatherRadarProDialog(rootNavigator) }
            }
        }
    }
}
