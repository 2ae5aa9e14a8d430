package app.state

import java.util.Comparator

class ValueComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Kind 0 treats every pair as equal; any other kind requires both to be Long.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Both sides share the same constant key, so every pair compares equal.
        0 -> compareValues(0, 0)
        else -> (a as Long).compareTo(b as Long)
    }
}
