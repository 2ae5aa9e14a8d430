/*
 * Implements a LazyColumn content lambda as a class, so invoking it with a LazyListScope adds a
 * header item, a perks item and a button item, all reading the same WeatherDetailContent. The
 * callbacks are only forwarded: close goes to the header, while buy, restore and retry go to the
 * button item together with the shared MutableState.
 */
package paywall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Fills the paywall's lazy column with its three items.
 */
class PaywallLazyColumnContent(
    private val state: WeatherDetailContent,
    private val onClose: () -> Unit,
    private val onBuy: () -> Unit,
    private val onRestore: () -> Unit,
    private val onRetry: () -> Unit,
    private val listState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Each item block is a separate lazy item, so the order of these calls is the order on screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                PaywallHeaderItem(
                    uiState = state,
                    onClick = onClose,
                )
            }

            item {
                PaywallPerksItem(
                    uiState = state,
                )
            }

            item {
                PaywallButtonItem(
                    uiState = state,
                    onPrimaryClick = onBuy,
                    onSecondaryClick = onRestore,
                    onTertiaryClick = onRetry,
                    lifetimeState = listState,
                )
            }
        }
    }
}
