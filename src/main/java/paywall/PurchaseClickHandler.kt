/*
 * Handles a tap on a purchase option. It looks up the product id in the view model's current
 * product map, tracks a purchase-intended event and starts the billing flow from the activity. An
 * id not in the map does nothing. If starting the flow reports failure, a generic error string
 * goes to the failure handler in a coroutine on the given scope.
 */
package paywall

import analytics.AnalyticsEvent
import android.app.Activity
import com.brinefen.mobile.weather.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.weather.time.PurchaseOptionUi

class PurchaseClickHandler(
    private val viewModel: PaywallViewModel,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val failureHandler: suspend CoroutineScope.(String) -> Unit,
) : (PurchaseOptionUi) -> Unit {
    override fun invoke(purchaseOptionUi: PurchaseOptionUi) {
        // Wraps the suspend failure handler so it can be called from the non-suspending onFailure
        // block.
        val onFailed: (String) -> Unit = { message ->
            scope.launch { failureHandler(message) }
        }
        val subscriptionOption = viewModel.productMap.value[purchaseOptionUi.productId]

        if (subscriptionOption != null) {
            viewModel.analyticsTracker.track(
                AnalyticsEvent("iap_purchase_intended"),
            )

            viewModel.billingController.startPurchaseFlow(activity, subscriptionOption).onFailure {
                onFailed(viewModel.appContext.getString(R.string.error_message_generic))
            }
        }
    }
}
