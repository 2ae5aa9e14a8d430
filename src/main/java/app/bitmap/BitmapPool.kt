/*
 * Keeps a list of weakly referenced entries for each cache key, newest first. Every few recycle
 * calls it sweeps out entries whose referents are cleared, and it drops keys whose lists end up
 * empty.
 */
package app.bitmap

import android.graphics.Bitmap
import java.lang.ref.WeakReference

internal class BitmapPool : BitmapRecycler {

    val bitmaps = LinkedHashMap<CacheKey, ArrayList<PoolEntry>>()
    var putCount = 0

    @Synchronized
    override fun recycle(key: CacheKey) {
        val list = bitmaps.getOrPut(key) { ArrayList() }
        val ref = null
        val newEntry = PoolEntry(System.identityHashCode(ref), WeakReference<Bitmap>(null))
        // A front entry with the same hash and a cleared referent is overwritten in place, so the
        // list does not grow by a duplicate.
        if (list.size > 0 && list[0].let { it.hash == newEntry.hash && it.ref.get() == null }) {
            list[0] = newEntry
        } else {
            list.add(0, newEntry)
        }
        // putCount is compared before it is incremented, so from zero the sweep runs on the
        // eleventh call, when the count is 10. The sweep then resets the count.
        if (putCount++ >= AUTO_EVICT_INTERVAL) {
            evictCollected()
        }
    }

    fun evictCollected() {
        putCount = 0
        val iterator = bitmaps.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next().value
            // A list with no entries, or with one entry whose referent is cleared, removes the
            // whole key.
            if (list.size <= 1) {
                if (list.firstOrNull()?.ref?.get() == null) {
                    iterator.remove()
                }
                continue
            }
            var removeCount = 0
            repeat(list.size) {
                // The index moves back by the number already removed. For [a, b, c] with b
                // cleared, removing index 1 brings c to index 1, and c is checked there next.
                val index = it - removeCount
                if (list[index].ref.get() == null) {
                    list.removeAt(index)
                    removeCount++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    class PoolEntry(
        val hash: Int,
        val ref: WeakReference<Bitmap>,
    )

    companion object {
        private const val AUTO_EVICT_INTERVAL = 10
    }
}
