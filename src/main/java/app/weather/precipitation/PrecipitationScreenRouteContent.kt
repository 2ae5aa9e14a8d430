/*
 * Binds the overview screen to PrecipitationViewModel. Four state flows are collected as Compose
 * state and passed down, and the screen's callbacks become navigation calls supplied by the
 * caller.
 */
package app.weather.precipitation

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.TrackingSource
import app.precipitation.PrecipitationScreen
import app.precipitation.PrecipitationViewModel

/**
 * Navigation destination body for the precipitation overview: the selected country and the three
 * pages' states from the view model, shown inside a scaffold. A tapped forecast opens its details
 * with the source "precipitation" and its position; the back arrow goes back.
 */
@Composable
fun PrecipitationScreenRouteContent(
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onNavigateToPrecipitationDetails: (Long, TrackingSource?) -> Unit,
    onNavigateToPrecipitationPagerForAnalysis: (Long) -> Unit,
    onNavigateToPaywall: () -> Unit,
) {
    // Takes no arguments and is scoped to the current LocalViewModelStoreOwner, so it survives
    // recomposition and configuration changes of this destination.
    val viewModel = hiltViewModel<PrecipitationViewModel>()
    val country by viewModel.countryForecasts.collectAsState()
    val analysisForecasts by viewModel.analysisForecasts.collectAsState()
    val commonForecasts by viewModel.commonForecasts.collectAsState()
    val cumulativeForecasts by viewModel.cumulativeForecasts.collectAsState()
    // Null when no dispatcher owner is provided; then the back arrow does nothing, because the
    // call below is made with a safe call.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The detail callback's index becomes the second value of the TrackingSource. For example, row
    // 3 is sent as TrackingSource("precipitation", 3), so the details screen knows which row it
    // was opened from.
    Scaffold { _ ->
        PrecipitationScreen(
            country = country,
            analysisPrecipitationUiState = analysisForecasts,
            commonPrecipitationUiState = commonForecasts,
            cumulativePrecipitationUiState = cumulativeForecasts,
            onBackClick = { backDispatcher?.onBackPressed() },
            onNavigateToPrecipitationDetails = { id, index -> onNavigateToPrecipitationDetails(id, TrackingSource("precipitation", index)) },
            onNavigateToPrecipitationPagerForAnalysis = onNavigateToPrecipitationPagerForAnalysis,
            onTogglePrecipitationLegendVisibility = viewModel::togglePrecipitationLegendVisibility,
            onNavigateToPaywall = onNavigateToPaywall,
        )
    }
}
