/*
 * Composable list item that shows the perks from the state in PaywallPerks with 16dp padding. A
 * null perk list is drawn as an empty one rather than skipped.
 */
package paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.ui.paywall.PaywallPerks

class FooterContent(
    private val uiState: WeatherDetailContent,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(16.dp)
        PaywallPerks(
            perks = uiState.perks
                ?: emptyList(),
            modifier = modifier,
        )
    }
}
