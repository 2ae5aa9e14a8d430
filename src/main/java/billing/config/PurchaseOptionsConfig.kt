package billing.config

import options.ProductOptionRef

/**
 * Which products the paywall offers: the main option and a shorter and a longer alternative.
 */
data class PurchaseOptionsConfig(
    val main: ProductOptionRef,
    val alternativeShort: ProductOptionRef,
    val alternativeLong: ProductOptionRef,
)
