package app.widget.configuration2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.widget.configuration.ConfigurationRoute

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
            // The paywall destination belongs to the paywall screen, which is not in this build:
            // a free user's pro-only choice opens nothing and leaves the type unchanged.
            ConfigurationRoute(
                onFinishConfiguration = onFinishConfiguration,
                onCancelConfiguration = onCancelConfiguration,
                onNavigateToPaywall = {},
            )
        }
    }
}
