/*
 * Handles uncaught coroutine exceptions only by writing them to Timber at debug level; the context
 * key it sits under is passed in by the caller.
 */
package app.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CoroutineLogHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception, "Unhandled exception in coroutine")
    }
}
