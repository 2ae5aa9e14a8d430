/*
 * Backs the offline-area repository: regions and their tiles come from the DAOs, and the
 * external-storage preference is read from a preferences DataStore. The preference flow is shared
 * as a StateFlow started on construction in ioScope, and getStyleCatalog hands out that same
 * StateFlow. isAreaOutdated compares stored tile versions against the map configuration.
 * offlineAreas wraps the region flow in OfflineAreasFlow, which reads tileDao back through this
 * instance.
 */
package app.offline.maps

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.di.BaseWeatherApplication
import app.map.MapConfigurationProvider
import app.maps.offline.OfflineArea
import app.maps.offline.OfflineAreaRepository
import app.mapsetting.overlay.MapOverlayCallback
import app.tilecache.RegionDao
import app.tilecache.TileDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import weather.model.MapScope
import java.util.Optional

class OfflineMapRepositoryImpl(
    context: BaseWeatherApplication,
    internal val regionDao: RegionDao,
    internal val tileDao: TileDao,
    internal val tileStorage: TileStorage,
    internal val mapDefinitionRepository: MapConfigurationProvider,
    internal val specProvider: MapOverlayCallback,
    ioScope: MapScope,
    offlineMapsDownloader: Optional<OfflineMapsDownloaderTrigger>
) : OfflineAreaRepository {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "offline_map_settings")

    internal val externalStoragePreferredKey = booleanPreferencesKey("is_external_storage_preferred")
    /**
     * Eagerly starts collecting at once, so the value is false until the first stored preferences
     * arrive.
     */
    internal val externalStoragePreferredState: StateFlow<Boolean> =
        ExternalStoragePreferredFlow(context.dataStore.data, this)
            .stateIn(ioScope, SharingStarted.Eagerly, false)

    override fun getStyleCatalog(): StateFlow<Boolean> = externalStoragePreferredState

    // An area is outdated when one of its tiles was stored with a version other than the current map definition's.
    override suspend fun isAreaOutdated(id: Long): Result<Boolean> = runCatching {
        // If no tile has this id, the result is success(false); a source that resolveUrl cannot
        // map throws in checkNotNull and becomes a failure Result.
        regionDao.getRegionTiles()
            .filter { it.id == id }
            .any { regionTile ->
                val definitionVersion = checkNotNull(mapDefinitionRepository.resolveUrl(regionTile.source)) {
                    "Cannot find tile source '${regionTile.source}' in map defintions"
                }
                regionTile.version != definitionVersion
            }
    }

    override fun offlineAreas(): Flow<List<OfflineArea>> = OfflineAreasFlow(regionDao.getAllRegions(), this)
}
