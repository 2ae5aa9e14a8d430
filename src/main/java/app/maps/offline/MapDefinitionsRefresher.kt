/*
 * Reloads map definitions through the initializer's repository and logs the outcome. On success it
 * writes a debug line with the controller's current value; on failure it logs an error with the
 * exception.
 */
package app.maps.offline

import com.brinefen.shared.maps.impl.MapsInitializer
import timber.log.Timber

class MapDefinitionsRefresher(private val initializer: MapsInitializer) {
    suspend fun refresh() {
        initializer.mapDefinitionRepository.loadStyle().onSuccess {
            Timber.Forest.d(
                "Map definitions refreshed successfully. Current version: ${initializer.mapDefinitionRepository.mapController.value}."
            )
        }.onFailure {
            Timber.Forest.e(it, "Failed to refresh map definitions.")
        }
    }
}
