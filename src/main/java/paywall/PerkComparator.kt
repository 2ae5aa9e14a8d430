package paywall

import com.brinefen.shared.billing.ui.data.PaywallPerk

/**
 * sorting that puts items with `isSubscriptionOnly = true` first, followed by the others
 */
private class PerkComparator : Comparator<PaywallPerk> {
    override fun compare(
        first: PaywallPerk,
        second: PaywallPerk,
    ): Int {
        // Arguments are swapped so true sorts before false, as Boolean orders false below true.
        return second.isSubscriptionOnly compareTo first.isSubscriptionOnly
    }
}
