/*
 * Locates stored offline tile files and sums their size in an internal or an external directory.
 * The choice follows the repository's external-storage StateFlow, read on each call, and falls
 * back to internal when no external directory was found. The directories and the repository lookup
 * are lazy and resolved once.
 */
package app.offline.maps

import javax.inject.Provider
import android.os.Environment
import app.di.BaseWeatherApplication
import app.geo.MapTile
import app.maps.offline.OfflineAreaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import kotlin.io.FileWalkDirection

internal class TileStorageImpl(
    private val context: BaseWeatherApplication,
    private val offlineMapRepository: Provider<OfflineAreaRepository>
) : TileStorage {

    /**
     * A one-at-a-time view of IO, so totalSize walks run one after another.
     */
    private val limitedDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    private val isExternalStoragePreferred = lazy {
        offlineMapRepository.get().getStyleCatalog()
    }
    private val internalDirectory = lazy {
        context.filesDir
            ?.resolve("offlineTiles")
            ?.also { Timber.d("Internal tile directory: %s", it.absolutePath) }
    }
    /**
     * Takes the first removable external directory, counting IllegalArgumentException as not
     * removable, and keeps it only when mounted; any other failure gives null. Being lazy, it does
     * not pick up storage mounted later.
     */
    private val externalDirectory = lazy {
        runCatching {
            context.getExternalFilesDirs(null)
                .firstOrNull { directory ->
                    try {
                        Environment.isExternalStorageRemovable(directory)
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                }
                ?.takeIf { Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED }
                ?.let { directory ->
                    File(directory, "offlineTiles")
                        .also { Timber.d("External tile directory: %s", it.absolutePath) }
                }
        }.getOrNull()
    }

    override fun findTileFile(mapTile: MapTile, source: String): File? {
        val sourceDirectory = File(directoryFor(resolveStorageLocation()), source)
            .takeIf { it.exists() }
            ?: return null
        // Tiles are named z_x_y, so z=3, x=5, y=2 gives 3_5_2.mbtiles inside the source folder; a
        // missing file gives null.
        return File(sourceDirectory, "${mapTile.z}_${mapTile.x}_${mapTile.y}.mbtiles")
            .takeIf { it.exists() }
    }

    /**
     * Sums the byte lengths of all regular files under the chosen directory; with no directory the
     * size is 0.
     */
    override suspend fun totalSize(): Long = withContext(limitedDispatcher) {
        directoryFor(resolveStorageLocation())
            ?.walk(FileWalkDirection.TOP_DOWN)
            ?.filter { it.isFile }
            ?.sumOf { it.length() }
            ?: 0L
    }

    // Falls back to internal storage when external storage is preferred but not available.
    private fun resolveStorageLocation(): TileStorage.StorageLocation = when {
        // This case must come before the next one, or a null external directory would be selected.
        isExternalStoragePreferred.value.value && externalDirectory.value == null -> {
            Timber.w("External tile storage requested but no external directory is mounted")
            TileStorage.StorageLocation.Internal
        }

        isExternalStoragePreferred.value.value -> TileStorage.StorageLocation.External

        else -> TileStorage.StorageLocation.Internal
    }

    private fun directoryFor(location: TileStorage.StorageLocation): File? = when (location) {
        TileStorage.StorageLocation.Internal -> internalDirectory.value
        TileStorage.StorageLocation.External -> externalDirectory.value
    }
}
