package image.fetch2

import image.fetch2.f_2
import e0.i_2
import j1.c_2

class KeyIndexSearchKt : f_2<Any> {

    companion object {
        /**
         * Binary search for the index of the interval whose start is [key] or, if there is none,
         * of the last interval starting before [key].
         */
        @JvmStatic
        fun findKeyIndex(key: Int, intervals: c_2<*>): Int {
            var lo = 0
            var hi = intervals.i - 1

            while (lo < hi) {
                // Written this way so lo + hi cannot overflow Int.
                val mid = (hi - lo) / 2 + lo
                val content = intervals.d
                val midStart = (content[mid] as i_2<*>).a

                when {
                    key == midStart -> return mid

                    key > midStart -> {
                        // Search the upper half
                        lo = mid + 1

                        // Check if the next item starts after the key
                        if (key < (content[lo] as i_2<*>).a) {
                            return mid
                        }
                    }

                    else -> hi = mid - 1
                }
            }

            return lo
        }
    }
}
