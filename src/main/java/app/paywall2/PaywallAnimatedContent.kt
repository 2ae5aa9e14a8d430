/*
 * Wraps PaywallContent in a lambda with an AnimatedVisibilityScope receiver, so an animated
 * container can show the paywall built from the given state and callbacks.
 */
package app.paywall2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.weather.time.PurchaseOptionUi
import paywall.PaywallUiState

fun paywallAnimatedContent(
    uiState: PaywallUiState,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    onOpenPlayStore: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PaywallContent(
        paywallUiState = uiState,
        onOfferClick = onOfferClick,
        onOpenPlayStore = onOpenPlayStore,
    )
}
