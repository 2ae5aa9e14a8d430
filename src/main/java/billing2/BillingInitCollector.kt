/*
 * Subscribes to the billing wrapper's purchase update flow and hands each emitted result to the
 * controller's update handler, one at a time.
 */
package billing2

import kotlinx.coroutines.flow.FlowCollector

class BillingInitCollector(
    private val controller:BillingControllerImpl) {

    suspend operator fun invoke() {

        // collect suspends until the flow completes or the coroutine is cancelled, so invoke keeps
        // running while updates arrive.
        controller.billingWrapper.purchaseUpdates.collect(PurchaseCollector(controller))
    }


    class PurchaseCollector(
        private val controller: BillingControllerImpl
    ): FlowCollector<BillingController.PurchaseResult> {
        override suspend fun emit(value: BillingController.PurchaseResult) {
           controller.handlePurchaseUpdate(value)
        }
    }


}
