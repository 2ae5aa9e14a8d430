/*
 * Lays out one 24 dp icon per perk across a full-width row with even spacing; perk titles are not
 * drawn.
 */
package app.paywall3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brinefen.shared.billing.ui.data.PaywallPerk

@Composable
fun PaywallPerksList(perks: List<PaywallPerk>, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Draws every perk it receives with no cap of its own; PaywallContent passes at most
        // eight.
        for (perk in perks) {
            Image(
                painter = painterResource(perk.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
