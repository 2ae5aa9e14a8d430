/*
 * Adapts any flow so that each value it emits reaches the downstream collector wrapped as
 * Result2.Success, with order and completion left unchanged. Exceptions thrown upstream are not
 * caught here and pass straight to the caller.
 */
package app.geo2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow<T>(private val upstream: Flow<T>) : Flow<Result2<T>> {
    override suspend fun collect(collector: FlowCollector<Result2<T>>) {
        upstream.collect(ResultCollector(collector))
    }

    // Wraps every upstream value in a Success result
    private class ResultCollector<T>(
        private val collector: FlowCollector<Result2<T>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Result2.Success(value))
        }
    }
}
