/*
 * Cache keys are compared, hashed and printed by their cacheKey string alone, so keyData and the
 * subclass type never affect equality.
 */
package cache.key

abstract class CacheKey {

    abstract val keyData : Any?
    abstract val cacheKey : String

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        return cacheKey == other.cacheKey
    }

    final override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    final override fun toString(): String {
        return CacheKey::class.simpleName + "(cacheKey=${cacheKey})"

    }
}
