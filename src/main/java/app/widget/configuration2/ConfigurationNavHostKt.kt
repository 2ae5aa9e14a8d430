/*
 * Hosts the widget configuration navigation graph, starting at the configuration route whose
 * widget id argument defaults to appWidgetId.
 */
package app.widget.configuration2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost

@Composable
fun ConfigurationNavHost(
    appWidgetId: Int,
    onCancelConfiguration: () -> Unit,
    onFinishConfiguration: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val navController = rememberNavController()

    // The graph builder is recreated only when the widget id, either callback or the controller
    // changes. Otherwise the same instance is reused across recompositions.
    val navigationBuilder = remember(appWidgetId, onCancelConfiguration, onFinishConfiguration, navController) {
        ConfigurationNavHostLambda(appWidgetId, onCancelConfiguration, onFinishConfiguration, navController)
    }
    NavHost(
        navController = navController,
        startDestination = "configuration_route/{app_widget_id}",
        modifier = modifier,
        builder = navigationBuilder,
    )
}
