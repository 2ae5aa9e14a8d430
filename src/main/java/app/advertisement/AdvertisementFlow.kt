/*
 * Turns a flow of raw stored values into a flow of decoded Advertisement objects. It wraps each
 * downstream collector so that every upstream value passes through
 * AdvertisementPreferences.decodeAdvertisement before it is emitted.
 */
package app.advertisement

import advertisement.Advertisement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvertisementFlow(
    private val source: Flow<Any?>,
    private val preferences: AdvertisementPreferences,
) : Flow<Advertisement?> {
    override suspend fun collect(collector: FlowCollector<Advertisement?>) {
        source.collect(
            AdvertisementFlowCollector(
                collector = collector,
                preferences = preferences,
            ),
        )
    }

    class AdvertisementFlowCollector(
        private val collector: FlowCollector<Advertisement?>,
        private val preferences: AdvertisementPreferences,
    ) : FlowCollector<Any?> {
        /**
         * The value is cast to String?, so null stays null. A string that cannot be decoded is
         * emitted as null.
         */
        override suspend fun emit(value: Any?) {
            collector.emit(
                value = preferences.decodeAdvertisement(value as String?),
            )
        }
    }
}
