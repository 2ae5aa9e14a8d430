/*
 * Checks how a Play Billing Purchase maps to the app's purchase model and which offer a
 * subscription option takes. The fixtures describe one yearly product with a base offer and a
 * trial offer whose first phase is free for seven days. Both the mapping and the option lookup
 * search the given product list by product id and throw IllegalStateException when the id is not
 * in it.
 */
package purchases

import app.purchase.Product
import app.purchase.Purchase2
import app.purchase.findDiscountOffer
import com.android.billingclient.api.Purchase
import options.ProductOptionRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class PurchaseMapperTest {
    /**
     * Prices are in micros, so 9_990_000 is 9.99 in the given currency.
     */
    private fun phase(micros: Long, days: Int) = Product.PricingPhase(micros, "EUR", "€", days.days)

    private val base = Product.PricingInfo.Offer(null, "base", listOf(phase(9_990_000, 365)))
    /**
     * The trial offer has an id and the base offer has none; the option is expected to pick the
     * trial when both exist.
     */
    private val trial = Product.PricingInfo.Offer("trial", "trial", listOf(phase(0, 7), phase(9_990_000, 365)))
    private val yearly = Product.Subscription("pro_yearly", listOf(Product.PricingInfo("yearly", listOf(base, trial))))

    @Test
    fun purchaseMapsToItsProduct() {
        // The billing library builds a Purchase from its JSON and a signature; an empty signature
        // is enough for mapping.
        val purchase = Purchase(
            """{"productIds":["pro_yearly"],"purchaseToken":"tok","purchaseTime":1000,"autoRenewing":true}""",
            "",
        )
        val mapped = purchase.toPurchase(listOf(yearly)) as Purchase2.SubscriptionPurchase
        // The token falls back to "purchaseToken"; a missing acknowledged flag counts as acknowledged.
        assertEquals("tok", mapped.purchaseToken)
        assertEquals(true, mapped.isAcknowledged)
        assertEquals(1000L, mapped.purchaseTime)

        // The product id "other" is not in the list, so mapping this purchase must throw.
        val unknown = Purchase("""{"productIds":["other"],"purchaseToken":"t"}""", "")
        assertThrows(IllegalStateException::class.java) { unknown.toPurchase(listOf(yearly)) }
    }

    @Test
    fun optionTakesTheDiscountOfferWhereThereIsOne() {
        val option = ProductOptionRef("pro_yearly").findOption(listOf(yearly))
        assertEquals(trial, option.offer)
        // A pricing info with only the base offer gives back that base offer.
        assertEquals(base, Product.PricingInfo("plain", listOf(base)).findDiscountOffer())
        assertThrows(IllegalStateException::class.java) { ProductOptionRef("missing").findOption(listOf(yearly)) }
    }
}
