/*
 * Hosts the app's navigation graph: the controller comes from the shared navigation state, and
 * NavHost opens at startDestination, which is MainGraph unless given.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.weather.main.MainNavigationState
import common.StatusBarStyle

@Composable
fun AppScaffold(
    appState: MainNavigationState,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onChangeStatusBarStyle: (StatusBarStyle) -> Unit,
    modifier: Modifier = Modifier,
    startDestination: Any = MainGraph,
) {
    val navController = appState.navController
    NavigationLogger(navController)

    // Keyed on all four inputs, so the graph builder is rebuilt only when the state, a callback or
    // the controller changes, not on every recomposition.
    val builder =
        remember(appState, onShowSnackbar, onChangeStatusBarStyle, navController) {
            AppNavGraphBuilder(onShowSnackbar, appState, navController, onChangeStatusBarStyle, 0)
        }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = builder,
    )
}
