/*
 * Groups a main and two alternative purchase options for display.
 */
package app.weather.time

data class PresentationProducts(
    val mainProduct: PurchaseOptionUi,
    val alternativeShortProduct: PurchaseOptionUi,
    val alternativeLongProduct: PurchaseOptionUi
) {
    /**
     * Built once on first access, in main, short, long order.
     */
    val allProducts: List<PurchaseOptionUi> by lazy {
        listOf(
            mainProduct,
            alternativeShortProduct,
            alternativeLongProduct
        )
    }
}
