/*
 * A flow that inverts a Boolean source, turning an online signal into an offline one.
 */
package app.weather.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the negation of every value emitted by [source]. */
class OnlineStatusFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of source and wraps the downstream collector, so
        // values are negated in arrival order.
        source.collect(Inverter(collector))
    }

    class Inverter(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            downstream.emit(!value)
        }
    }
}
