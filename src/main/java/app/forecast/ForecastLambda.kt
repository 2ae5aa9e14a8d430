/*
 * Adapts untyped callbacks to Compose list building. The list branch emits one item per element,
 * with keys and content taken from helper lambdas built over the same list, then a single trailing
 * item.
 */
package app.forecast

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared callback class: kind 0 fills a LazyRow with the captured list, any other kind runs the captured keyboard action
class ForecastLambda(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // If kind 0 gets a capture that is not a list, or an argument that is not a
                // LazyListScope, the cast throws ClassCastException.
                val list = captured as List<*>
                val lazyListScope = arg as LazyListScope
                val size = list.size
                val itemContent =
                    composableLambdaInstance(802480018, true, ForecastItemLambda(list)) as @Composable LazyItemScope.(Int) -> Unit
                lazyListScope.items(size, null, ForecastKeyLambda(list), itemContent)
                lazyListScope.item(content = ForecastSingletons.trailingItem)
            }
            else -> {
                // A null captured action is skipped.
                val action = captured as (() -> Unit)?
                action?.invoke()
            }
        }
    }
}
