/*
 * Implements a function type, so it can be handed over wherever a cache supplier is expected; each
 * invoke builds a new cache.
 */
package app.di

import android.content.Context
import coil3.memory.MemoryCache

/**
 * Builds the image loader's memory cache on first use: a quarter of the memory available to the
 * app.
 */
class MemoryCacheFactory(private val context: Context) : () -> MemoryCache {
    override fun invoke(): MemoryCache =
        MemoryCache.Builder()
            .maxSizePercent(context, 0.25)
            .build()
}
