/*
 * Turns successful results from ProStatusFlow into a stream of their list sizes, wrapping each
 * collect in a collector that converts every value before passing it downstream.
 */
package app.integration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.geo2.Result2

/**
 * Maps each successful result to the size of its list.
 */
class FavoriteCountFlow(private val upstream: ProStatusFlow) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            FavoriteCountCollector(downstream = collector)
        )
    }

    private class FavoriteCountCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The cast expects a Success holding a List, which holds because ProStatusFlow passes
            // on only Success values; a Success with three items emits 3.
            val count: Int = (value as Result2.Success<List<Any>>).data.size
            downstream.emit(count)
        }
    }
}
