package app.geo2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Emits Loading first, then Success values; an upstream exception ends the flow with one Error.
 */
fun <T> Flow<T>.asResult(): Flow<Result2<T>> {
    return ResultFlow<T>(this)
        // prepend early with Result Loading
        .onStart { emit(Result2.Loading) }
        // catch exception
        .catch { emit(Result2.Error(it)) }
}
