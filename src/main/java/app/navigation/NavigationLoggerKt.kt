/*
 * Writes a debug log line each time the current destination's route changes, by collecting the
 * back-stack flow as Compose state.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import timber.log.Timber

@Composable
fun NavigationLogger(navController: NavHostController) {
    // Null until the flow first emits, so the first composition logs a null route.
    val currentNavBackStackEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null).value
    val currentRoute = remember(currentNavBackStackEntry) { currentNavBackStackEntry?.destination?.route }
    val args = remember(currentNavBackStackEntry) { currentNavBackStackEntry?.arguments }
    // Keyed on the route alone, so reaching the same route with new arguments logs nothing.
    LaunchedEffect(currentRoute) {
        Timber.tag("NavigationLogger").d("Navigate to route: $currentRoute arguments: $args")
    }
}
