/*
 * Models store products in the app's own terms: one-time products, and subscriptions that nest
 * base plans, their offers and each offer's pricing phases. Prices are kept both as micros with a
 * currency code and as the store's formatted text. For example, 1990000 micros is 1.99 in that
 * currency.
 */
package app.purchase

import kotlin.time.Duration

/**
 * A product of the store as the app sees it, read from the billing library's product details.
 */
sealed interface Product {
    /**
     * Both kinds carry the id, so code can read it without checking which kind of product it has.
     */
    val productId: String

    /**
     * A one-time purchase (the lifetime licence).
     */
    data class OneTime(
        override val productId: String,
        val priceMicros: Long,
        val currency: String,
        val formattedPrice: String,
    ) : Product

    /**
     * A subscription; each entry of offers is one base plan with its offers.
     */
    data class Subscription(
        override val productId: String,
        val offers: List<PricingInfo>,
    ) : Product

    /**
     * One base plan: its base offer has no offerId, other offers (trials, discounts) have one.
     */
    data class PricingInfo(
        val basePlanId: String,
        val offers: List<Offer>,
    ) {
        /**
         * Offer is nested in PricingInfo, so outside code names it Product.PricingInfo.Offer, and
         * its phases are the shared Product.PricingPhase.
         */
        data class Offer(
            val offerId: String?,
            val offerToken: String,
            val pricingPhases: List<PricingPhase>,
        )
    }

    /**
     * One phase of an offer: its price and how long one billing period lasts.
     */
    data class PricingPhase(
        val priceMicros: Long,
        val currency: String,
        val formattedPrice: String,
        val billingPeriod: Duration,
    )
}
