/*
 * Wraps a Boolean flow so each upstream value reaches the collector inverted; nothing runs until
 * collected.
 */
package app.weather.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NegatedFlow(val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegatedFlowCollector(collector))
    }

    /**
     * Forwards !value, so an upstream true arrives as false.
     */
    class NegatedFlowCollector(val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(!value)
        }
    }
}
