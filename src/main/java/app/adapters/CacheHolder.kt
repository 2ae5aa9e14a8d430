/*
 * Shares a timeout that CacheEntryFactory reads and a cacheEntries value built around that
 * factory.
 */
package app.adapters

import c2.h1_2
import h1.b5_2

object CacheHolder {
    val CACHE_TIMEOUT: Long = h1_2.e
    val cacheEntries = b5_2<h1_2>(CacheEntryFactory)
}
