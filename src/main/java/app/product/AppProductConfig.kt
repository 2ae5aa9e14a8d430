/*
 * The two sealed subclasses each carry a store product id, so a when over them needs no else
 * branch.
 */
package app.product

/**
 * A product of the app's billing configuration, by its store id: a one-time purchase or a
 * subscription.
 */
sealed class AppProductConfig(val productId: String) {
    class InAppProduct(productId: String) : AppProductConfig(productId)

    class Subscription(productId: String) : AppProductConfig(productId)
}
