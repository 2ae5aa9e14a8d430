/*
 * Declares a per-tile file lookup, a total size query and the two storage locations. totalSize
 * suspends, so callers must run it in a coroutine.
 */
package app.offline.maps

import app.geo.MapTile
import java.io.File

/**
 * Where offline map tiles are kept on the device: one file per tile and map source, on internal
 * or external storage.
 */
interface TileStorage {
    /** The stored file of this tile for the named map source, or null if it is not stored. */
    fun findTileFile(mapTile: MapTile, source: String): File?

    /** Bytes taken by all stored tiles. */
    suspend fun totalSize(): Long

    /**
     * The two places tiles can be kept, the app's internal storage or external storage.
     */
    enum class StorageLocation {
        Internal,
        External,
    }
}
