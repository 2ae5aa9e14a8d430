package app.purchase

import app.purchase.Product.PricingInfo
import app.purchase.Product.PricingInfo.Offer
import kotlin.time.Duration

/**
 * An offer with more than one pricing phase counts as a discount; with none, falls back to the
 * base offer.
 */
fun PricingInfo.findDiscountOffer(): Offer = offers.firstOrNull { it.pricingPhases.size > 1 }
    ?: findBaseOffer()

fun PricingInfo.getBasePriceMicros(): Long = findBaseOffer().getFirstPricingPhase().priceMicros

/**
 * Throws NoSuchElementException if no offer has a null offerId.
 */
fun PricingInfo.findBaseOffer() = offers.first { it.offerId == null }

/**
 * Throws if the offer has no pricing phases.
 */
fun Offer.getFirstPricingPhase() = pricingPhases.first()

/**
 * The billing period of the base plan's regular price: the last phase of its base offer.
 */
fun getBasePhasePeriod(pricingInfo: PricingInfo): Duration = pricingInfo.findBaseOffer().pricingPhases.last().billingPeriod
