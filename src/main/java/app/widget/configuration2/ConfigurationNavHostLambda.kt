package app.widget.configuration2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import paywall2.PaywallNavigation

/**
 * Builds the widget configuration navigation graph; kept as a class so the graph builder can be
 * remembered and reused.
 */
class ConfigurationNavHostLambda(
    private val appWidgetId: Int,
    private val onCancelConfiguration: () -> Unit,
    private val onFinishConfiguration: () -> Unit,
    private val navController: NavHostController,
) :
    Function1<NavGraphBuilder, Unit> {
    /**
     * The route template must match the NavHost start destination exactly.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            "configuration_route/{app_widget_id}",
            arguments = listOf(
                navArgument("app_widget_id", AppWidgetIdNavArgumentBuilder(appWidgetId)),
            ),
        ) {
            // Only the paywall source is forwarded; the second callback argument is ignored.
            ConfigurationContent(
                onDone = onFinishConfiguration,
                onCancel = onCancelConfiguration,
                onNavigateToPaywall = { source, _ ->
                    navController.navigate(PaywallRoute.routeWithSource(source))
                },
            )
        }
        // Web view requests from the paywall are not handled in the widget configuration.
        PaywallNavigation.addPaywallDestination(
            builder = builder,
            onShowWebView = { _, _ -> false },
            onCloseAction = navController::popBackStack,
        )
    }
}
