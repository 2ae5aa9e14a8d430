/*
 * Splits the paywall list into four composable sections that only forward taps to their callbacks;
 * none holds state or decides what a tap does. The cross promotion section is a LazyItemScope
 * extension because it builds an AppPromotionItem and invokes it with that scope.
 */
package app.settings.staging

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.paywall2.TermsAndPrivacyLinks
import billing.ui.paywall.PaywallPerks
import com.brinefen.mobile.weather.R
import com.brinefen.shared.billing.ui.data.PaywallPerk
import ee.CrossPromotionAppDescription

/*
 * The sections of paywallListContent, in its order.
 */

/** The perks, below a button that closes the paywall. */
@Composable
internal fun PerksSection(perks: List<PaywallPerk>, onCloseClick: () -> Unit) {
    Column {
        IconButton(onClick = onCloseClick) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        PaywallPerks(perks)
    }
}

/** Subscribe, restore purchases and manage the subscription. */
@Composable
internal fun SubscriptionSection(onSubscribeClick: () -> Unit, onRestoreClick: () -> Unit, onManageSubscriptionClick: () -> Unit) {
    Column {
        // Only subscribe is a filled Button. Restore and manage are TextButtons below it.
        Button(onClick = onSubscribeClick) {
            Text(stringResource(R.string.billing_upgrade_now))
        }
        TextButton(onClick = onRestoreClick) {
            Text(stringResource(R.string.button_restore_purchases))
        }
        TextButton(onClick = onManageSubscriptionClick) {
            Text(stringResource(R.string.settings_menu_manage_subscription))
        }
    }
}

/** The terms and privacy links. */
@Composable
internal fun LegalSection(onTermsClick: () -> Unit, onPrivacyClick: () -> Unit) {
    // Maps the short parameter names onto the longer ones of TermsAndPrivacyLinks.
    TermsAndPrivacyLinks(onTermsAndConditionsClick = onTermsClick, onPrivacyPolicyClick = onPrivacyClick)
}

/** The promoted apps, as the settings menu's card shows them. */
@Composable
internal fun LazyItemScope.CrossPromotionSection(apps: List<CrossPromotionAppDescription>, onAppClick: (CrossPromotionAppDescription) -> Unit) {
    // The first call builds the item and the second invokes it with this LazyItemScope, so the
    // section can only be used inside a lazy list item.
    AppPromotionItem(apps, onAppClick)(this)
}
