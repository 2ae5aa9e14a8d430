package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Internal Flow operator that maps values from an upstream [StateFlow].
 * This flow is cold and transforms values on-demand.
 */
internal class MappedFlow<T, R>(
    private val upstream: StateFlow<T>,
    private val transform: (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Collecting a StateFlow never completes, so this collect only ends by cancellation.
        upstream.collect { value ->
            val transformed = transform(value)
            // The value is transformed again for each emission, so transform should be cheap and
            // free of side effects.
            collector.emit(transformed)
        }
    }
}
