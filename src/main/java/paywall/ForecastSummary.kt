/*
 * Composable list item that hands the state, three click callbacks and the lifetime hint flag to
 * PaywallFooter. The flag is a MutableState owned by the caller. Reading it here recomposes this
 * item when it changes, and the dismiss callback sets it back to false.
 */
package paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import offers.PaywallFooter

class ForecastSummary(
    private val uiState: WeatherDetailContent,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
    private val lifetimeState: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        val showLifetimeHint = lifetimeState.value
        // Remembered so that PaywallFooter gets the same lambda instance on every recomposition
        // instead of a new one each time.
        val onLifetimeHintDismiss = remember { { lifetimeState.value = false } }
        PaywallFooter(
            uiState,
            showLifetimeHint,
            onPrimaryClick,
            onSecondaryClick,
            onTertiaryClick,
            onLifetimeHintDismiss,
        )
    }
}
