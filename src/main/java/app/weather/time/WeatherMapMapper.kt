/*
 * Turns a subscription option into PurchaseOptionUi values: product id, displayed price, plan
 * length in months, trial days and price per day.
 */
package app.weather.time

import app.purchase.getBasePhasePeriod
import app.purchase.getFirstPricingPhase
import billing.SubscriptionOptions.SubscriptionOption
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

/**
 * Average month of 30.4375 days.
 */
val monthDuration = 365.25.days / 12

fun SubscriptionOption.toWeatherMap(): PurchaseOptionUi {
    val basePlan = this.basePlan
    val offer = this.offer
    val productDetails = this.product

    val productId = productDetails.productId
    val formattedPrice = offer.getFirstPricingPhase().formattedPrice
    // The base phase period is divided by the average month and rounded, so 365 days gives about
    // 11.99 and then 12.
    val months = (getBasePhasePeriod(basePlan) / monthDuration).roundToInt()
    // Trial length only counts when there is a further pricing phase after the first one
    val trialDays =
        offer.pricingPhases.firstOrNull()?.takeIf { offer.pricingPhases.size > 1 }?.billingPeriod?.toDouble(
            DurationUnit.DAYS
        )?.toInt() ?: 0
    // This stays in micros. For example, 36,500,000 micros over a 365-day base period gives
    // 100,000 micros per day.
    val pricePerDay =
        offer.getFirstPricingPhase().priceMicros / getBasePhasePeriod(basePlan).toDouble(DurationUnit.DAYS)

    return PurchaseOptionUi(
        productId,
        formattedPrice,
        months,
        trialDays,
        pricePerDay
    )
}
