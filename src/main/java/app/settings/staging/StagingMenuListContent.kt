/*
 * Describes the contents of two lazy lists. StagingMenuListContent is itself a LazyListScope
 * function, so an instance can be passed straight to LazyColumn. It adds four items in a fixed
 * order, each built from its item class and invoked with that item's own scope. paywallListContent
 * is an extension that appends five items for a paywall layout, ending with a spacer.
 */
package app.settings.staging

import androidx.compose.foundation.lazy.LazyListScope
import ee.CrossPromotionAppDescription
import com.brinefen.shared.billing.ui.data.PaywallPerk

class StagingMenuListContent(
    private val perks: List<PaywallPerk>,
    private val onNavigateToPaywall: () -> Unit,
    private val onEditFavoritesClick: () -> Unit,
    private val onForecastInformationClick: () -> Unit,
    private val onCustomizeLookClick: () -> Unit,
    private val onAboutClick: () -> Unit,
    private val onNavigateToRatingScreen: () -> Unit,
    private val crossPromotionApps: List<CrossPromotionAppDescription>,
    private val onAppClick: (CrossPromotionAppDescription) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Item order sets screen order: the premium or paywall card comes first and the promoted
        // apps come last.
        scope.item { AppsListItem(perks, onNavigateToPaywall)(this) }
        scope.item { ActionsRowItem(onEditFavoritesClick, onForecastInformationClick, onCustomizeLookClick)(this) }
        scope.item { SecondaryActionItem(onAboutClick, onNavigateToRatingScreen)(this) }
        scope.item { AppPromotionItem(crossPromotionApps, onAppClick)(this) }
    }
}

/**
 * Items are appended after anything the caller has already added to the scope.
 */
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
        VerticalSpacerItem()
    }
}
