/*
 * Callers read the offered options from a nullable state flow and get each operation's outcome as
 * a Result. startPurchaseFlow takes the activity as Any, so the interface names no Android type.
 */
package billing.api

import billing.PurchaseOptions
import billing.SubscriptionOptions
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's side of in-app purchases: the options to offer, loading products and purchases,
 * restoring and starting a purchase.
 */
interface PurchaseController {
    fun getPurchaseOptionsFlow(): StateFlow<PurchaseOptions?>

    suspend fun fetchProductsAndPurchases(): Result<Unit>

    suspend fun restorePurchases(serviceToken: String?): Result<Unit>

    fun startPurchaseFlow(activity: Any, purchaseOption: SubscriptionOptions): Result<Unit>
}
