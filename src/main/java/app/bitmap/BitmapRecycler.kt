/*
 * Declares the callback through which a cache hands over a removed key.
 */
package app.bitmap

internal interface BitmapRecycler {
    fun recycle(key: CacheKey)
}
