/*
 * Resolves a product option reference to a subscription option built from the matching product's
 * first offer and that offer's discount.
 */
package purchases

import app.purchase.Product
import app.purchase.findDiscountOffer
import billing.SubscriptionOptions.SubscriptionOption
import options.ProductOptionRef

fun ProductOptionRef.findOption(availableProducts: List<Product>): SubscriptionOption {
	val product = availableProducts.firstOrNull { it.productId == productId }
				  ?: error("Purchase option is not configured properly")
	// This cast throws if the matched product is not a subscription.
	product as Product.Subscription
	val offer = product.offers.first()
	val discountOffer = offer.findDiscountOffer()
	return SubscriptionOption(
		product = product,
		basePlan = offer,
		offer = discountOffer
	)
}
