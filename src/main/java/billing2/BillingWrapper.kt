/*
 * Contract for a billing layer that fetches product details and purchases, acknowledges a purchase
 * by its token, launches a purchase flow and shares a stream of purchase updates.
 */
package billing2

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.SharedFlow
import billing.SubscriptionOptions

interface BillingWrapper {
    /**
     * A purchase ends in one of three states: canceled, an error with a response code and debug
     * message, or success with its purchases.
     */
    sealed interface PurchaseResult {
        data object Canceled : PurchaseResult

        data class Error(val responseCode: Int, val debugMessage: String) : PurchaseResult

        data class Success(val purchases: List<Purchase>) : PurchaseResult
    }

    fun launchBillingFlow(activity: Activity, product: SubscriptionOptions)

    suspend fun fetchProducts(): Result<List<ProductDetails>>
    suspend fun fetchPurchases(): Result<List<Purchase>>
    suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit>
    /**
     * Each emission carries either a purchase list or a failure.
     */
    fun purchaseUpdates(): SharedFlow<Result<List<Purchase>>>
}
