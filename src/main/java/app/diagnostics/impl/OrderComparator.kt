/*
 * Sorts items by the index of their key in the given list. Keys not in the list rank after all
 * listed ones and tie with each other.
 */
package app.diagnostics.impl

import java.util.Comparator

class OrderComparator<T>(
    private val order: List<Any?>,
    private val keySelector: (T) -> Any?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val ai = order.indexOf(keySelector(a)).takeIf { it >= 0 } ?: Int.MAX_VALUE
        val bi = order.indexOf(keySelector(b)).takeIf { it >= 0 } ?: Int.MAX_VALUE
        return compareValues(ai, bi)
    }
}
