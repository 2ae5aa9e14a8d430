/*
 * Filters an upstream flow down to its Result2.Success values and keeps their order; each collect
 * call collects the upstream again through a new ProStatusCollector.
 */
package app.integration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.geo2.Result2

/**
 * Passes on only the successful results of the upstream flow.
 */
class ProStatusFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            ProStatusCollector(downstream = collector)
        )
    }

    private class ProStatusCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any other value, such as a failure, is dropped without emitting anything.
            if (value is Result2.Success<*>) {
                downstream.emit(value as Any)
            }
        }
    }
}
