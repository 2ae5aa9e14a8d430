package options

/**
 * Names the store product that one paywall purchase option is built from.
 */
data class ProductOptionRef(val productId: String)
