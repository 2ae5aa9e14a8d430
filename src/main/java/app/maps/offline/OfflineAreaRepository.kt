package app.maps.offline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OfflineAreaRepository {
    fun offlineAreas(): Flow<List<OfflineArea>>

    /** Whether offline tiles are to be kept on external storage. */
    fun getStyleCatalog(): StateFlow<Boolean>

    /**
     * Whether a tile of the area was stored with another version than the current map
     * definitions'; a failure when a tile's source is not among the map definitions.
     */
    suspend fun isAreaOutdated(id: Long): Result<Boolean>
}
