package app.settings.staging

import androidx.compose.foundation.lazy.LazyListScope
import ee.CrossPromotionAppDescription
import com.brinefen.shared.billing.ui.data.PaywallPerk

internal fun LazyListScope.paywallListContent(
    paywallPerks: List<PaywallPerk>,
    onCloseClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onManageSubscriptionClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    crossPromotionApps: List<CrossPromotionAppDescription>,
    onCrossPromotionAppClick: (CrossPromotionAppDescription) -> Unit,
) {
    // Sections are added in display order: perks, subscription, legal, cross-promotion, then
    // trailing space.
    item {
        PerksSection(paywallPerks, onCloseClick)
    }
    item {
        SubscriptionSection(onSubscribeClick, onRestoreClick, onManageSubscriptionClick)
    }
    item {
        LegalSection(onTermsClick, onPrivacyClick)
    }
    item {
        CrossPromotionSection(crossPromotionApps, onCrossPromotionAppClick)
    }
    item {
        // Trailing space keeps the last section clear of the list's bottom edge.
        VerticalSpacerItem()
    }
}
