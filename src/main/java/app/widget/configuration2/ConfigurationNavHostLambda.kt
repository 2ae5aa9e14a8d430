/*
 * Builds the widget configuration navigation graph. It has two destinations: the configuration
 * screen, keyed by an integer widget id argument, and the paywall. Both use the shared
 * NavHostController, which takes the user from configuration to the paywall and pops back again.
 * The cancel and finish callbacks are handed straight to ConfigurationRoute.
 */
package app.widget.configuration2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.weather.time.IapTrackingOptions
import app.widget.configuration.ConfigurationRoute
import paywall2.addPaywallDestination
import paywall2.showPaywall
import weather.model.NavigationItem
import weather.model.PremiumFeature

class ConfigurationNavHostLambda(
    private val appWidgetId: Int,
    private val onCancelConfiguration: () -> Unit,
    private val onFinishConfiguration: () -> Unit,
    private val navController: NavHostController,
) :
    Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // The route pattern must match the startDestination string used by ConfigurationNavHost
        // exactly. The app_widget_id argument falls back to the constructor's widget id. The
        // paywall's back action pops the back stack, which returns the user to the configuration
        // screen.
        builder.composable(
            "configuration_route/{app_widget_id}",
            arguments = listOf(
                navArgument("app_widget_id", AppWidgetIdNavArgumentBuilder(appWidgetId)),
            ),
        ) {
            // A free user's pro-only choice opens the paywall, tracked from the widget configuration.
            ConfigurationRoute(
                onFinishConfiguration = onFinishConfiguration,
                onCancelConfiguration = onCancelConfiguration,
                onNavigateToPaywall = {
                    navController.showPaywall(iapTrackingOptions = IapTrackingOptions(PremiumFeature.WIDGETS, NavigationItem.WIDGET_CONFIGURATION))
                },
            )
        }
        // Web view requests from the paywall are not handled in the widget configuration.
        builder.addPaywallDestination(onShowSnackbar = { _, _ -> false }, onBackClick = { navController.popBackStack() })
    }
}
