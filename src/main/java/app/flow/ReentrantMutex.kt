package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun <T> Mutex.withReentrantLock(
    block: suspend () -> T
): T {
    val key = ReentrantMutexContextKey(this)
    val currentContext = currentCoroutineContext()
    // The key is a data class over the mutex, so a fresh key equals one placed in the context
    // earlier for the same mutex.
    val isReentrant = currentContext[key] != null
    
    return if (isReentrant) {
        // Already holding the lock, just run the block
        block()
    } else {
        // Not holding the lock, acquire it and add the key to context
        withContext(ReentrantMutexElement(key)) {
            // Locking happens inside the new context so that nested calls in block see the element
            // and skip locking.
            this@withReentrantLock.lock()
            try {
                block()
            } finally {
                this@withReentrantLock.unlock()
            }
        }
    }
}
