/*
 * Models either no subscription, whose product getter throws IllegalStateException, or a
 * subscription product paired with base plan pricing and an offer.
 */
package billing

import app.purchase.Product

sealed interface SubscriptionOptions {
    val product: Product

    object EmptyOption: SubscriptionOptions {
        override val product: Product
            get() = error("no product")
    }

    data class SubscriptionOption(
        override val product: Product.Subscription,
        val basePlan: Product.PricingInfo,
        val offer: Product.PricingInfo.Offer
    ): SubscriptionOptions
}
