/*
 * Produces a value selected by kind. Kind 0 returns (a(), type()) pairs from FetcherServiceLoader
 * targets in descending b() order. Any other kind returns a serializer for lists of strings.
 */
package app.state

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class FetcherProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val targets = FetcherServiceLoader.targets
            // sortedWith returns a new list, so targets.value keeps its own order.
            val sorted = targets.value.sortedWith(FetcherPriorityComparator<Any>())
            val result = ArrayList<Pair<Any, Any>>()
            for (target in sorted) {
                val fetcher = target.a()
                val type = target.type()
                result.add(Pair(fetcher, type))
            }
            result
        }
        else -> ListSerializer(String.serializer())
    }
}
