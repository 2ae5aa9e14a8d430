/*
 * Exposes the store's billing service through Play Billing Library types: connect loads the
 * products on offer, while queryPurchases and acknowledgePurchase work on Purchase objects and
 * purchase tokens. launchBillingFlow returns nothing, so a purchase's outcome has to be read from
 * purchaseUpdates. It arrives there as a cancel, an error with the store's response code and debug
 * message, or a success with the purchases.
 */
package billing2

import android.app.Activity
import app.purchase.Product
import billing.SubscriptionOptions
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

/**
 * The store's billing service as the purchase controller uses it.
 */
interface BillingController {
    /**
     * How one purchase attempt ended.
     */
    sealed interface PurchaseResult {
        data object PurchaseCanceled : PurchaseResult

        data class PurchaseError(val responseCode: Int, val debugMessage: String) : PurchaseResult

        data class PurchaseSuccess(val purchases: List<Purchase>) : PurchaseResult
    }

    val purchaseUpdates: Flow<PurchaseResult>

    /**
     * Connects to the service and loads the products on offer.
     */
    suspend fun connect(): Result<List<Product>>

    suspend fun queryPurchases(): Result<List<Purchase>>

    suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit>

    fun launchBillingFlow(activity: Activity, purchaseOption: SubscriptionOptions)
}
