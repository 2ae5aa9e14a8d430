/*
 * Presents another coroutine context as its own. Lookups, folding, equality and hashing read from
 * delegate. plus and minusKey compute a new context on delegate and pass it to combine, so a
 * subclass can wrap the result again and keep its own type.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(
    val delegate: CoroutineContext,
) : CoroutineContext {
    final override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = delegate.fold(initial, operation)

    final override fun equals(other: Any?): Boolean = delegate == other

    final override fun hashCode(): Int = delegate.hashCode()

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate[key]

    final override fun plus(context: CoroutineContext): CoroutineContext = combine(this, delegate.plus(context))

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = combine(this, delegate.minusKey(key))

    /**
     * Given this wrapper and the updated delegate, returns the wrapper that plus or minusKey hands
     * back.
     */
    abstract fun combine(
        original: ForwardingCoroutineContext,
        newDelegate: CoroutineContext,
    ): ForwardingCoroutineContext
}
