/*
 * Coil cache strategy that stores each response unchanged. When revalidation returns 304 and a
 * cached copy exists, it returns the network response with combined headers and no body; in every
 * other case the network response passes through unchanged.
 */
package app.network.util

import coil3.network.CacheStrategy
import coil3.network.NetworkHeaders as Headers
import coil3.network.NetworkResponse

/**
 * On a 304 network response, combines the cached response's headers with the network response's headers.
 */
class CacheResponseMerger : CacheStrategy {

    // Public Methods
    override fun toCacheState(response: NetworkResponse) = CacheStrategy.CacheState(response)
    override fun merge(cached: NetworkResponse?, network: NetworkResponse): CacheStrategy.MergeResult = when {
        // Network keys are lowercased and override cached entries with the same key, while cached
        // keys keep their case. For example, cached "etag"=[a] plus network "ETag"=[b] gives
        // "etag"=[b].
        network.code == 304 && cached != null -> CacheStrategy.MergeResult(const = network.copy(headers = Headers(map = cached.headers.map.mapValues { it.value.toMutableList() } + network.headers.map.mapKeys { it.key.lowercase() }.mapValues { it.value.toMutableList() }), body = null))
        else                                  -> CacheStrategy.MergeResult(const = network)
    }
}
