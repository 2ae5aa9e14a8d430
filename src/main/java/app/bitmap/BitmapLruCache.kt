/*
 * Keeps an LRU map from cache keys to eviction stats and passes each removed key to the given
 * recycler.
 */
package app.bitmap

import androidx.collection.LruCache

internal class BitmapLruCache(
    maxSize: Int,
    val listener: BitmapRecycler,
): CacheKeySource {

    private val cache = object : LruCache<CacheKey, EvictionStats>(maxSize) {

        override fun sizeOf(key: CacheKey, value: EvictionStats): Int {
            return 0
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: CacheKey,
            oldValue: EvictionStats,
            newValue: EvictionStats?,
        ) {
            // This runs for eviction, explicit removal and replacement alike, because the evicted
            // flag is never checked.
            listener.recycle(key)
        }
    }

    class EvictionStats
}
