/*
 * Wires the pager route to its view model and screen: the route's type, id and interval become the
 * view model's assisted arguments.
 */
package app.weather.precipitation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.weather.precipitation2.PrecipitationPagerViewModel
import app.weather.precipitation2.PrecipitationScreen

/**
 * Navigation destination body for the precipitation pager: reads the route arguments, obtains the
 * view model built from them, and shows the pager inside a scaffold.
 */
@Composable
fun PrecipitationPagerRouteContent(
    backStackEntry: NavBackStackEntry,
    onBackClick: () -> Unit,
) {
    val route = backStackEntry.toRoute<PrecipitationPagerRoute>()
    // Scoped to the back stack entry, so each pager destination gets its own view model, built
    // once.
    val viewModel = hiltViewModel<PrecipitationPagerViewModel, PrecipitationPagerViewModel.ViewModelFactory>(
        viewModelStoreOwner = backStackEntry,
        creationCallback = { factory -> factory.create(route.type, route.precipitationId, route.interval) },
    )
    val uiState by viewModel.uiState.collectAsState()
    // countryIdState holds the index of the starting page and is handed to the screen as its
    // index.
    val position by viewModel.countryIdState.collectAsState()
    // Sharing goes to the view model, which launches it in its own scope.
    Scaffold { _ ->
        PrecipitationScreen(uiState, position, onBackClick, viewModel::share)
    }
}
