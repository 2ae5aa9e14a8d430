/*
 * Renders the first staging list item, choosing between a compact settings card and the paywall
 * perk list by the premium flag read from the composition.
 */
package app.settings.staging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.choice.SectionCard
import app.paywall3.PaywallContent
import com.brinefen.shared.billing.ui.data.PaywallPerk
import premium.LocalIsPremium

class AppsListItem(
    private val apps: List<PaywallPerk>,
    private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Premium users get a single button card, everyone else the paywall perks
        if (LocalIsPremium.current) {
            // Kind 0 makes WidgetSettingsContent treat onClick as its payload and draw a dropdown
            // button.
            SectionCard(content = { WidgetSettingsContent(0, onClick)() })
        } else {
            PaywallContent(perks = apps, onClick = onClick)
        }
    }
}
