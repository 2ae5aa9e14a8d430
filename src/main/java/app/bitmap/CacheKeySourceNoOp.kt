/*
 * Declares a CacheKeySource with no members of its own.
 */
package app.bitmap

internal class NoOpCacheKeySource: CacheKeySource
