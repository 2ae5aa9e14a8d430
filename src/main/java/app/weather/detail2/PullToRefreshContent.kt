/*
 * Renders the detail screen body for one UI state: an error message, the loaded weather header
 * with every callback passed straight through, a placeholder while loading, and nothing when the
 * location is not found.
 */
package app.weather.detail2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.analytics.TrackingSource
import app.components.Placeholder
import app.components.TitleText
import app.paywall.WeatherRadarMapState2
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk

@Composable
private fun BoxScope.PullToRefreshContent(
    detailState: WeatherDetailUiState,
    paywallState: WeatherRadarMapState2,
    onRetry: () -> Unit,
    onLocationSelected: () -> Unit,
    onAddFavorite: (id: String, trackingSource: TrackingSource) -> Unit,
    onRemoveFavorite: (id: String, trackingSource: TrackingSource) -> Unit,
    onPaywallClick: (PaywallPerk, IapTrackingOptions) -> Unit,
    onBack: (String, String, TrackingSource) -> Unit,
    onRefreshFinished: (String, String, String, TrackingSource) -> Unit
) {
    when (val detailWeather = detailState) {
        is WeatherDetailUiState.Error -> TitleText(text = detailWeather.message)
        is WeatherDetailUiState.Success -> {
            // Only a loaded detail reaches the header, which gets the paywall state and all
            // callbacks unchanged; the trailing positional null fills its next parameter.
            WeatherDetailHeader(
                detailWeather = detailWeather.weatherDetail,
                paywallState = paywallState,
                onRetry = onRetry,
                onLocationSelected = onLocationSelected,
                onAddFavorite = onAddFavorite,
                onRemoveFavorite = onRemoveFavorite,
                onPaywallClick = onPaywallClick,
                onBack = onBack,
                onRefreshFinished = onRefreshFinished,
                null,
            )
        }

        // Loading shows a placeholder where the content will appear.
        WeatherDetailUiState.Loading -> Placeholder()
        // A missing location draws nothing, leaving the surrounding box empty.
        WeatherDetailUiState.NotFound -> {}
    }
}
