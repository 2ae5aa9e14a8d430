/*
 * Wraps a coroutine dispatcher so that each dispatch, yield, dispatch-needed check and parallelism
 * request goes either to the wrapped delegate or to Dispatchers.Unconfined, chosen per call from
 * the field q. Because q starts at 1, work runs unconfined until other code changes q through
 * stateUpdater.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class DeferredDispatchCoroutineDispatcher(
    val delegate: CoroutineDispatcher,
) : CoroutineDispatcher() {
    /**
     * Must stay a volatile Int named q, because newUpdater finds the field by that name and
     * rejects fields that are not volatile.
     */
    @Volatile
    var q = 1

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        delegate().dispatch(context, block)
    }

    override fun dispatchYield(
        context: CoroutineContext,
        block: Runnable,
    ) {
        delegate().dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate().isDispatchNeeded(context)

    /**
     * The dispatcher returned here is chosen by q at the time of the call and does not follow
     * later changes of q.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher = delegate().limitedParallelism(parallelism)

    // While the state flag is 1, work runs unconfined instead of on the delegate.
    fun delegate(): CoroutineDispatcher =
        if (stateUpdater.get(this) != 1) {
            delegate
        } else {
            Dispatchers.Unconfined
        }

    override fun toString(): String = "DeferredDispatchCoroutineDispatcher(delegate=$delegate)"

    companion object {
        val stateUpdater: AtomicIntegerFieldUpdater<DeferredDispatchCoroutineDispatcher> =
            AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher::class.java, "q")
    }
}
