/*
 * Display data for one purchase option; pricePerDay may be null.
 */
package app.weather.time

data class PurchaseOptionUi(
    val productId: String,
    val formattedPrice: String,
    val subscriptionPeriodInWholeMonths: Int,
    val trialDurationInDays: Int,
    val pricePerDay: Double?
)
