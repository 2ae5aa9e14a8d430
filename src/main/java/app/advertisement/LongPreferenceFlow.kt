/*
 * Turns a flow of raw preference values into a flow of Long by wrapping each downstream collector.
 * Values pass through one at a time, in upstream order.
 */
package app.advertisement

import app.advertisement.AdvertisementKeys.LongPreferenceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
    private val source: Flow<Any?>,
    private val key: LongPreferenceItem,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(
            LongPreferenceFlowCollector(
                collector = collector,
                key = key,
            ),
        )
    }

    class LongPreferenceFlowCollector(
        private val collector: FlowCollector<Long>,
        private val key: LongPreferenceItem,
    ) : FlowCollector<Any?> {
        /**
         * Each value is cast to Long?, and null, as produced for a missing key, is emitted as 0L.
         */
        override suspend fun emit(value: Any?) {
            collector.emit(
                value = value as Long? ?: 0L,
            )
        }
    }
}
