/*
 * A coroutine context element that handles exceptions by logging them, stored in the context under
 * whatever key the caller passes.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/** A [CoroutineExceptionHandler] that logs all uncaught exceptions to Timber. */
class CoroutineExceptionLogger(
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs at debug level only; the context argument is ignored and the exception is not
        // rethrown.
        Timber.d(exception, "Unhandled exception in coroutine")
    }
}
