package app.adapters

import c2.h1_2

/** Default factory for [CacheHolder.cacheEntries]. */
object CacheEntryFactory : () -> h1_2 {
    override fun invoke(): h1_2 {
        // Every entry it creates gets the same timeout, taken from CacheHolder.CACHE_TIMEOUT.
        return h1_2(CacheHolder.CACHE_TIMEOUT)
    }
}
