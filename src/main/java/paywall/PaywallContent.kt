/*
 * Top-level paywall screen: a scrolling list of header, perks and footer sits above a bottom area
 * chosen by state. That area shows a spinner while loading, the purchase options when available,
 * and nothing once subscribed. A lifetime flag held here is recomputed on each state change and
 * shared with the footer and the purchase options.
 */
package paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import insets.LocalGestureNavigationPadding as LocalBottomPadding
import app.weather.time.PurchaseOptionUi
import offers.PurchaseOptions
import app.theme.spacing

/**
 * Progress spinner used as the bottom area while the state is Loading.
 */
@Composable
fun PaywallPlaceHolder(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = spacing().horizontalPadding, vertical = spacing().verticalPadding),
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun PaywallContent(
    paywallUiState: WeatherDetailContent,
    onClose: (() -> Unit)?,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    onOpenPlayStore: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Not keyed on the state, so it keeps its last value across state changes until
    // LifetimeStateUpdater overwrites it.
    val hasLifetimeState = remember { mutableStateOf(false) }

    // Reruns whenever a state that is not equal to the previous one arrives, recomputing the flag
    // after composition rather than during it.
    LaunchedEffect(paywallUiState) {
        LifetimeStateUpdater(
            uiState = paywallUiState,
            hasLifetimeState = hasLifetimeState,
        ).update()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(bottom = LocalBottomPadding.current),
    ) {
        // weight(1f) gives the list the height left over after the bottom area, so the purchase
        // options stay on screen while the list scrolls.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item { HeaderContent(paywallUiState, onClose).invoke(this) }
            item { FooterContent(paywallUiState).invoke(this) }
            item {
                // Positional arguments map terms to onPrimaryClick, privacy to onSecondaryClick
                // and restore to onTertiaryClick, so changing their order swaps the footer
                // actions.
                ForecastSummary(
                    paywallUiState,
                    onTermsAndConditionsClick,
                    onPrivacyPolicyClick,
                    onRestorePurchaseClick,
                    hasLifetimeState,
                ).invoke(this)
            }
        }
        when (val state = paywallUiState) {
            WeatherDetailContent.Loading -> {
                PaywallPlaceHolder()
            }
            is WeatherDetailContent.Subscribed -> {
            }
            is WeatherDetailContent.Available -> {
                PurchaseOptions(state, hasLifetimeState.value, onOfferClick, onOpenPlayStore)
            }
        }
    }
}
