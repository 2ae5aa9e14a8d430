/*
 * Suspending loader that returns the offline style cached for one URL.
 */
package app.maplibre

import kotlinx.coroutines.flow.first
import offline.style.CachedStyleFlow

class OfflineStyleLoadLambda(
    private val owner: MapLibreNetworkRequestInterceptor,
    private val url: String
) : suspend () -> String? {

    override suspend fun invoke(): String? {
        // first() suspends until the flow emits, and throws NoSuchElementException if it completes
        // without emitting.
        return CachedStyleFlow(
            owner.styleOfflineStore.dataStore.data,
            url
        ).first()
    }
}
