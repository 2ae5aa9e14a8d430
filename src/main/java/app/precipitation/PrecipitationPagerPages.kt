/*
 * Composables for the precipitation pager: an info action for the app bar and two overloads of the
 * page content. The analyses overload sends a tapped analysis through the pro check, and the
 * forecast overload passes a tapped forecast straight to the details callback. The two overloads
 * differ only in their callback parameters, so the callbacks a caller passes pick the overload.
 */
package app.precipitation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.locals.LocalIsPro

/** The app bar action that shows or hides the precipitation legend. */
@Composable
internal fun ToggleButtonContent(
    onTogglePrecipitationLegendVisibility: () -> Unit,
) {
    IconButton(onClick = onTogglePrecipitationLegendVisibility) {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }
}

/**
 * The analyses page: a tapped analysis opens the pager for a pro user; any other user gets the
 * paywall.
 */
@Composable
internal fun PrecipitationPagerContent(
    uiState: PrecipitationUiState,
    onNavigateToPrecipitationPagerForAnalysis: (Long) -> Unit,
    onNavigateToPaywall: () -> Unit,
) {
    // Read once per composition and captured by the lambda below, so a change in pro state takes
    // effect when this content recomposes.
    val isPro = LocalIsPro.current
    PrecipitationOverviewContent(
        precipitationUiState = uiState,
        onNavigateToPrecipitationPagerScreen = { id ->
            if (isPro) onNavigateToPrecipitationPagerForAnalysis(id) else onNavigateToPaywall()
        },
    )
}

/** A forecast page (common or cumulated): a tapped forecast opens its details. */
@Composable
internal fun PrecipitationPagerContent(
    uiState: PrecipitationUiState,
    onNavigateToPrecipitationDetails: (Long, Int) -> Unit,
) {
    // expanded is always false on pager pages, and the forecast id and index reach the callback
    // unchanged.
    PrecipitationForecastContent(
        precipitationUiState = uiState,
        expanded = false,
        onNavigateToPrecipitationDetails = onNavigateToPrecipitationDetails,
    )
}
