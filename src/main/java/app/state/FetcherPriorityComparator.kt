/*
 * Orders fetcher targets by their b() value, highest first.
 */
package app.state

import java.util.Comparator

class FetcherPriorityComparator<T> : Comparator<FetcherServiceLoaderTarget<*>> {
    // Sorts in descending order.
    override fun compare(o1: FetcherServiceLoaderTarget<*>, o2: FetcherServiceLoaderTarget<*>): Int {
        // Swapping o2 and o1 reverses natural order: with b() of 1 and 5, the target with 5 comes
        // first.
        return compareValues(o2.b(), o1.b())
    }
}
