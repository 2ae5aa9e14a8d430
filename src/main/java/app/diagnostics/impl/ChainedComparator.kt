/*
 * Orders items by the primary comparator first and, only when it reports a tie, by compareValues
 * on the selected keys, where null sorts first.
 */
package app.diagnostics.impl

import java.util.Comparator

/** Tie-break the remaining order deterministically (secondary sort) */
class ChainedComparator<T>(
    private val primary: OrderComparator<T>,
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val p = primary.compare(a, b)
        if (p != 0) return p
        return compareValues(keySelector(a), keySelector(b))
    }
}
