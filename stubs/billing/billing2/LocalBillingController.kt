// Stands in for the Google Play billing service, which does not run on this machine: nothing can
// be bought through it. It offers the catalogue in catalogue.txt beside it (a test's own call
// replaces it) and finds no purchase; only a test's own call gives it purchases.
package billing2

import android.app.Activity
import app.purchase.Product
import billing.SubscriptionOptions
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.time.Duration.Companion.days

class LocalBillingController : BillingController {
    private val updates = MutableSharedFlow<BillingController.PurchaseResult>(extraBufferCapacity = 16)
    override val purchaseUpdates: SharedFlow<BillingController.PurchaseResult> = updates

    private var products: List<Product> = javaClass.getResourceAsStream("catalogue.txt")!!.bufferedReader().readLines()
        .filter { !it.startsWith("#") }.map { it.split(" ") }.map { (id, micros, currency, price, days) ->
            val phase = Product.PricingPhase(micros.toLong(), currency, price, days.toInt().days)
            Product.Subscription(id, listOf(Product.PricingInfo(id, listOf(Product.PricingInfo.Offer(null, "$id-token", listOf(phase))))))
        }
    private var purchases: List<Purchase> = emptyList()
    private val acknowledged = mutableSetOf<String>()

    /** For tests: the products the store offers, in place of its catalogue. */
    fun offer(products: List<Product>) {
        this.products = products
    }

    /** For tests: the purchases the store holds for this user. */
    fun hold(purchases: List<Purchase>) {
        this.purchases = purchases
    }

    override suspend fun connect(): Result<List<Product>> = Result.success(products)

    override suspend fun queryPurchases(): Result<List<Purchase>> = Result.success(purchases)

    override suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit> =
        if (purchases.any { it.purchaseToken == purchaseToken } && acknowledged.add(purchaseToken)) Result.success(Unit)
        else Result.failure(IllegalStateException("No purchase to acknowledge for $purchaseToken"))

    /**
     * No purchase can be made here: the attempt ends as the store's "billing unavailable".
     */
    override fun launchBillingFlow(activity: Activity, purchaseOption: SubscriptionOptions) {
        updates.tryEmit(
            BillingController.PurchaseResult.PurchaseError(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "No billing service on this machine"),
        )
    }
}
