package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * StateFlow whose value is computed on demand by [valueProvider]. Collecting it turns
 * [upstream] into a state flow within the collector's scope.
 */
internal class DerivedStateFlow<T>(
    private val valueProvider: () -> T,
    private val upstream: Flow<T>
) : StateFlow<T> {
    override val value: T
        get() = valueProvider()

    /**
     * Derived from the current value, so replay always holds exactly one element.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        coroutineScope {
            // Each collector gets its own state flow in its own scope, so upstream runs once per
            // collector and stops when that collector is cancelled.
            upstream.distinctUntilChanged().stateIn(this).collect(collector)
        }
    }
}
