/*
 * Checks BillingControllerImpl against a fake billing connection, an in-memory license store and a
 * logger that records analytics events. fetchProductsAndPurchases connects to get products and
 * queries purchases. It acknowledges the purchases that still need it and stores licenses for
 * purchases of known products. A failed connection stores nothing, and a cancelled purchase update
 * is logged as one event. The controller's scope uses Dispatchers.Unconfined, and each test runs
 * inside runBlocking.
 */
package billing2

import analytics.AnalyticsTracker
import android.app.Activity
import app.logging.Logger2
import app.purchase.License
import app.purchase.Product
import billing.SubscriptionOptions
import billing.api.LicenseRepository
import billing.config.PurchaseOptionsConfig
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import options.ProductOptionRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.model.MapScopeImpl
import java.util.Optional
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class BillingControllerImplTest {
    /**
     * One weekly subscription with a single base offer. The price is in millionths, so 990_000 is
     * 0.99 EUR, and the period is 7 days.
     */
    private val weekly = Product.Subscription(
        "pro_weekly",
        listOf(
            Product.PricingInfo(
                "weekly",
                listOf(Product.PricingInfo.Offer(null, "token-base", listOf(Product.PricingPhase(990_000, "EUR", "€0.99", 7.days)))),
            ),
        ),
    )
    /**
     * A one-time product at 29_990_000 millionths, which is 29.99 EUR.
     */
    private val lifetime = Product.OneTime("pro_lifetime", 29_990_000, "EUR", "€29.99")

    /**
     * connect returns the given products and queryPurchases the given purchases. Acknowledged
     * tokens are recorded, and purchaseUpdates never emits in these tests.
     */
    private class FakeBilling(private val products: List<Product>, private val purchases: List<Purchase>) : BillingController {
        val acknowledged = mutableListOf<String>()
        override val purchaseUpdates = MutableSharedFlow<BillingController.PurchaseResult>()
        override suspend fun connect() = Result.success(products)
        override suspend fun queryPurchases() = Result.success(purchases)
        override suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit> {
            acknowledged += purchaseToken
            return Result.success(Unit)
        }
        override fun launchBillingFlow(activity: Activity, purchaseOption: SubscriptionOptions) = Unit
    }

    private class FakeLicenses : LicenseRepository {
        /**
         * Stays null until saveLicenses runs, which tells "nothing stored" apart from "stored an
         * empty list".
         */
        var saved: List<License>? = null
        override fun licenses(): Flow<List<License>> = flowOf(saved.orEmpty())
        override suspend fun saveLicenses(licenses: List<License>) {
            saved = licenses
        }
    }

    private class RecordingLogger : Logger2 {
        /**
         * Each event is kept as its name paired with its parameters.
         */
        val events = mutableListOf<Pair<String, Map<String, Any>>>()
        override fun logMessage(message: String?) = Unit
        override fun logError(throwable: Any?, message: String) = Unit
        override fun logEvent(name: String, params: Map<String, Any>) {
            events += name to params
        }
    }

    /**
     * Builds a billing-library Purchase from its JSON form with an empty signature. Every purchase
     * has purchaseState 0 and auto-renews.
     */
    private fun purchase(product: String, token: String, boughtMillis: Long, acknowledged: Boolean) = Purchase(
        """{"productId":"$product","productIds":["$product"],"purchaseToken":"$token","purchaseTime":$boughtMillis,"purchaseState":0,"acknowledged":$acknowledged,"autoRenewing":true}""",
        "",
    )

    /**
     * All three purchase options point at pro_weekly, and the last argument is left empty.
     */
    private fun controller(billing: BillingController, licenses: LicenseRepository, logger: Logger2 = RecordingLogger()) = BillingControllerImpl(
        billing,
        AnalyticsTracker(setOf(logger)),
        licenses,
        MapScopeImpl(CoroutineScope(Dispatchers.Unconfined)),
        PurchaseOptionsConfig(ProductOptionRef("pro_weekly"), ProductOptionRef("pro_weekly"), ProductOptionRef("pro_weekly")),
        Optional.empty(),
    )

    @Test
    fun fetchStoresLicencesOfThePurchasesFound() = runBlocking {
        val now = Clock.System.now()
        // With a 7-day period, bought + 7 days is already past, and bought + 14 days is the first
        // period end after now.
        val bought = now - 10.days
        val billing = FakeBilling(
            listOf(weekly, lifetime),
            listOf(
                purchase("pro_weekly", "t1", bought.toEpochMilliseconds(), acknowledged = false),
                purchase("pro_lifetime", "t2", bought.toEpochMilliseconds(), acknowledged = true),
                purchase("unknown_product", "t3", bought.toEpochMilliseconds(), acknowledged = false),
            ),
        )
        val licenses = FakeLicenses()
        val controller = controller(billing, licenses)

        assertTrue(controller.fetchProductsAndPurchases().isSuccess)

        // Only the unacknowledged purchase of a known product is acknowledged.
        assertEquals(listOf("t1"), billing.acknowledged)
        val saved = licenses.saved!!
        // Two licenses: the weekly subscription and the lifetime product; t3 is dropped.
        assertEquals(2, saved.size)
        val subscription = saved.filterIsInstance<License.SubscriptionLicense>().single()
        // Bought ten days ago with a weekly period: active until two periods after the purchase.
        assertEquals(bought.toEpochMilliseconds() + 14.days.inWholeMilliseconds, subscription.activeUntil.toEpochMilliseconds())
        assertEquals("pro_lifetime", saved.filterIsInstance<License.LifetimeLicense>().single().productId)
        // The main purchase option resolves to the pro_weekly product that connect returned.
        assertEquals("pro_weekly", controller.getPurchaseOptionsFlow().value!!.main.product.productId)
    }

    @Test
    fun failedConnectionStoresNothing() = runBlocking {
        val licenses = FakeLicenses()
        // Delegates every member to an empty fake except connect, which fails.
        val billing = object : BillingController by FakeBilling(emptyList(), emptyList()) {
            override suspend fun connect(): Result<List<Product>> = Result.failure(IllegalStateException("not connected"))
        }

        assertTrue(controller(billing, licenses).fetchProductsAndPurchases().isFailure)
        // Still null rather than an empty list, so saveLicenses was never called.
        assertEquals(null, licenses.saved)
    }

    @Test
    fun canceledPurchaseIsTracked() = runBlocking {
        val logger = RecordingLogger()
        // A controller with no products or purchases handles just the cancelled result.
        controller(FakeBilling(emptyList(), emptyList()), FakeLicenses(), logger)
            .handlePurchaseUpdate(BillingController.PurchaseResult.PurchaseCanceled)
        // Exactly one event is logged, under this name.
        assertEquals(listOf("iap_purchase_canceled"), logger.events.map { it.first })
    }
}
