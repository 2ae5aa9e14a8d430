/*
 * Registers three precipitation destinations on a NavGraphBuilder when invoked: the main screen,
 * the details and the pager, each keyed by a route class. Forward navigation goes through
 * NavController extension helpers, and back presses pop the same NavController. Paywall requests
 * go to the MainNavigationState instead. Only the details route registers a custom NavType, for
 * its nullable tracking source.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics.TrackingSource
import app.weather.main.MainNavigationState
import app.weather.precipitation.PrecipitationDetailsNavType
import app.weather.precipitation.PrecipitationDetailsRoute
import app.weather.precipitation.PrecipitationDetailsRouteContent
import app.weather.precipitation.PrecipitationPagerRoute
import app.weather.precipitation.PrecipitationPagerRouteContent
import app.weather.precipitation.PrecipitationScreenRouteContent
import app.weather.precipitation.navigateToPrecipitationDetails
import app.weather.precipitation.navigateToPrecipitationPagerForAnalysis
import app.weather.precipitation.navigateToPrecipitationPagerForForecast
import kotlin.reflect.typeOf

internal class PrecipitationNavGraph(
    private val snackbarHostState: suspend (String, String?) -> Boolean,
    private val navController: NavController,
    private val precipitationNavigator: MainNavigationState,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // This destination registers no custom NavTypes or deep links and, unlike the other two,
        // does not hand its back stack entry to the content.
        graphBuilder.composable(
            PrecipitationRoute::class,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) {
            // The paywall callback builds a new SnowForecastPaywallAction on every call and
            // invokes it at once. The other callbacks are bound references, fixed to this
            // navController when the lambda is created.
            PrecipitationScreenRouteContent(
                onShowSnackbar = snackbarHostState,
                onNavigateToPrecipitationDetails = navController::navigateToPrecipitationDetails,
                onNavigateToPrecipitationPagerForAnalysis = navController::navigateToPrecipitationPagerForAnalysis,
                // The snow forecast paywall, tracked as opened from the precipitation tab.
                onNavigateToPaywall = { SnowForecastPaywallAction(precipitationNavigator).invoke() },
            )
        }
        // The route carries a nullable tracking source, which needs its own NavType
        val trackingSourceType = typeOf<TrackingSource?>()
        // typeOf with the trailing ? gives a KType marked nullable, so the NavType is constructed
        // with true. The map key is that same nullable KType, because type-safe navigation looks
        // up a custom NavType by the exact KType of a route property.
        graphBuilder.composable(
            PrecipitationDetailsRoute::class,
            typeMap = mapOf(trackingSourceType to PrecipitationDetailsNavType(trackingSourceType.isMarkedNullable)),
            deepLinks = emptyList(),
        ) {
            // The entry is passed on because the route's arguments live on it. This destination's
            // paywall callback calls the navigator directly with no arguments, unlike the main
            // screen's.
            PrecipitationDetailsRouteContent(
                backStackEntry = it,
                onBackClick = navController::popBackStack,
                onNavigateToPrecipitationPagerScreenForForecast = navController::navigateToPrecipitationPagerForForecast,
                onNavigateToPaywall = { precipitationNavigator.navigateToPaywall() },
            )
        }
        // The pager also gets its entry but only a back callback, so no forward navigation is
        // wired from here.
        graphBuilder.composable(
            PrecipitationPagerRoute::class,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) {
            PrecipitationPagerRouteContent(
                backStackEntry = it,
                onBackClick = navController::popBackStack,
            )
        }
    }
}
