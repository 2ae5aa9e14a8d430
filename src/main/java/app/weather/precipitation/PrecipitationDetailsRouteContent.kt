/*
 * Connects the details destination to its view model and screen. The route read from the back
 * stack entry supplies the assisted arguments, the view model's two state flows feed the screen,
 * and taps are handed back to the callers as navigation.
 */
package app.weather.precipitation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.precipitation2.PrecipitationDetailViewModel
import app.precipitation2.PrecipitationDetailsScreen

/**
 * Navigation destination body for the details of one precipitation forecast's day: reads the
 * route, obtains the view model built from it, and shows the details under the selected country's
 * name. A tapped forecast opens the pager on the forecasts of its interval.
 */
@Composable
fun PrecipitationDetailsRouteContent(
    backStackEntry: NavBackStackEntry,
    onBackClick: () -> Unit,
    onNavigateToPrecipitationPagerScreenForForecast: (Long, Int) -> Unit,
    onNavigateToPaywall: () -> Unit,
) {
    val route = backStackEntry.toRoute<PrecipitationDetailsRoute>()
    // Scoped to the back stack entry, so the view model lives as long as this destination.
    // creationCallback is used only when the view model is first created, so later recompositions
    // that read the route again do not rebuild it.
    val viewModel = hiltViewModel<PrecipitationDetailViewModel, PrecipitationDetailViewModel.ViewModelFactory>(
        viewModelStoreOwner = backStackEntry,
        creationCallback = { factory -> factory.create(route.forecastId, route.trackingSource) },
    )
    val uiState by viewModel.precipitationDetailsUiState.collectAsState()
    // A null name is shown as an empty title.
    val countryName by viewModel.countryAndForecast.collectAsState()
    // The scaffold's content padding is not passed on to the screen.
    Scaffold { _ ->
        PrecipitationDetailsScreen(
            precipitationDetailsUiState = uiState,
            trackingSource = viewModel.location,
            appBarTitle = countryName ?: "",
            onBackClick = onBackClick,
            onNavigateToPrecipitationPagerScreen = { forecast -> onNavigateToPrecipitationPagerScreenForForecast(forecast.id, forecast.interval) },
            onNavigateToPaywall = onNavigateToPaywall,
            onTogglePrecipitationLegendVisibility = viewModel::togglePrecipitationLegendVisibility,
        )
    }
}
