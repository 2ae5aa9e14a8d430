/*
 * Builds a yearly subscription option whose chosen offer starts with a free seven-day phase. It
 * checks what toWeatherMap derives from it: the product id, the plan length in whole months and
 * the trial length in days.
 */
package app.weather.time

import app.purchase.Product
import billing.SubscriptionOptions.SubscriptionOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class WeatherMapMapperTest {
    private val yearly = Product.PricingPhase(39_990_000, "EUR", "€39.99", 365.days)

    @Test
    fun aYearlyPlanWithAWeekTrialShowsTwelveMonthsAndSevenTrialDays() {
        val base = Product.PricingInfo.Offer(null, "base", listOf(yearly))
        // The trial offer lists the zero-priced 7-day phase before the 365-day paid phase; the
        // test expects 12 months from the paid phase and 7 days from the free one.
        val trial = Product.PricingInfo.Offer("trial", "trial", listOf(Product.PricingPhase(0, "EUR", "€0.00", 7.days), yearly))
        val plan = Product.PricingInfo("yearly", listOf(base, trial))
        val option = SubscriptionOption(Product.Subscription("pro", listOf(plan)), plan, trial)

        val ui = option.toWeatherMap()

        assertEquals("pro", ui.productId)
        assertEquals(12, ui.subscriptionPeriodInWholeMonths)
        assertEquals(7, ui.trialDurationInDays)
    }
}
