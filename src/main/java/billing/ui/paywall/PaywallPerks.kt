/*
 * Lays out paywall perks in a start-aligned column with one showLabels row per perk, in list
 * order. The rows are separated by the theme's medium spacing, read through the currentSpacing
 * alias.
 */
package billing.ui.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brinefen.shared.billing.ui.data.PaywallPerk
import ui.components.showLabels
import app.theme.spacing as currentSpacing

@Composable
fun PaywallPerks(
    perks: List<PaywallPerk>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(currentSpacing().medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list gives an empty column. Each perk passes its icon, title and description
        // resource ids through unchanged.
        perks.forEach {
            showLabels(
                iconRes = it.iconRes,
                titleRes = it.titleRes,
                descriptionRes = it.descriptionRes,
            )
        }
    }
}
