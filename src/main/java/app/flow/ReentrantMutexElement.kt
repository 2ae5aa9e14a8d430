package app.flow

import kotlin.coroutines.CoroutineContext

/**
 * Context element marking that the current coroutine holds the mutex of [key].
 */
internal class ReentrantMutexElement(
    override val key: ReentrantMutexContextKey
) : CoroutineContext.Element
