/*
 * A purchase is either a subscription or a one-time product. The token and acknowledgement flag
 * sit on the interface, so callers can read them without checking which kind it is.
 */
package app.purchase

sealed interface Purchase2 {
    val product: Product
    val purchaseToken: String
    val isAcknowledged: Boolean

    data class SubscriptionPurchase(
        override val product: Product.Subscription,
        override val purchaseToken: String,
        val purchaseTime: Long,
        override val isAcknowledged: Boolean,
        val isAutoRenewing: Boolean,
    ) : Purchase2


    data class OneTimePurchase(
        override val product: Product.OneTime,
        override val purchaseToken: String,
        val purchaseTime: Long,
        override val isAcknowledged: Boolean,
    ) : Purchase2
}
