/*
 * Forwards to the reference's findOption extension and returns its result unchanged, so the
 * matching rules live in that extension alone.
 */
package billing.mapping

import app.purchase.Product
import billing.SubscriptionOptions
import options.ProductOptionRef
import purchases.findOption

/**
 * Finds the subscription option a configured product reference stands for among the loaded products.
 */
object OptionLookup {
    fun findSubscriptionOption(ref: ProductOptionRef, products: List<Product>): SubscriptionOptions.SubscriptionOption =
        ref.findOption(products)
}
