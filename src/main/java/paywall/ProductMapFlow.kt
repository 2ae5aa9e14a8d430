/*
 * Maps each PurchaseOptions emitted upstream to a map from product ID to its options, covering the
 * main, short and long alternatives. One map is emitted per upstream value.
 */
package paywall

import billing.PurchaseOptions
import billing.SubscriptionOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps PurchaseOptions to a Map<String, SubscriptionOptions>.
 */
class ProductMapFlow(
    private val upstream: Flow<PurchaseOptions>,
) : Flow<Map<String, SubscriptionOptions>> {
    override suspend fun collect(collector: FlowCollector<Map<String, SubscriptionOptions>>) {
        upstream.collect { options ->
            val optionsList =
                listOf(options.main, options.alternativeShort, options.alternativeLong)
            // associateBy keeps the last entry per key, so options sharing a product ID collapse,
            // with long beating short beating main.
            val map =
                optionsList.associateBy { optionsItem ->
                    optionsItem.product.productId
                }
            collector.emit(map)
        }
    }
}
