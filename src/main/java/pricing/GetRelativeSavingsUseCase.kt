/*
 * Compares two options by base price in micros divided by base period in days; the unit cancels in
 * the ratio, so micros never need converting.
 */
package pricing

import app.purchase.getBasePhasePeriod
import app.purchase.getBasePriceMicros
import billing.SubscriptionOptions.SubscriptionOption
import kotlin.time.DurationUnit

/**
 * How much cheaper per day the first option's regular price is than the second's, in percent:
 * 100 a day against 50 a day gives 50. Null where a per-day price cannot be had (no period, no
 * price).
 */
class GetRelativeSavingsUseCase {
    operator fun invoke(option: SubscriptionOption, comparedTo: SubscriptionOption): Double? {
        val pricePerDay = option.regularPricePerDay() ?: return null
        // A zero compared price would divide by zero and yields null; a dearer first option gives
        // a negative result, e.g. 150 against 100 a day gives -50.
        val comparedPricePerDay = comparedTo.regularPricePerDay()?.takeIf { it > 0 } ?: return null
        return (1 - pricePerDay / comparedPricePerDay) * 100
    }

    private fun SubscriptionOption.regularPricePerDay(): Double? {
        val days = getBasePhasePeriod(basePlan).toDouble(DurationUnit.DAYS).takeIf { it > 0 } ?: return null
        return basePlan.getBasePriceMicros() / days
    }
}
