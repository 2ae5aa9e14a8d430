/*
 * A CacheSource runs its open function once, on the first read of current, and then keeps the
 * result, null included. The factory's function builds a size-capped disk cache in a fixed
 * subdirectory of the app cache directory.
 */
package app.cache

import android.content.Context
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath

/** Supplies the disk cache of map snapshots; it is opened on first use. */
class CacheSource(private val open: () -> DiskCache?) {
    /**
     * lazy is synchronized by default, so concurrent first reads still open the cache only once.
     */
    val current: DiskCache? by lazy { open() }
}

/** An application that keeps its own snapshot cache source. */
interface CacheSourceProvider {
    val cacheSource: CacheSource
}

object CacheSourceFactory {
    /** A cache of at most 20 MB in the app's cache directory. */
    fun create(context: Context): CacheSource = CacheSource {
        DiskCache.Builder()
            .directory(context.cacheDir.resolve("map_snapshots").toOkioPath())
            .maxSizeBytes(20L * 1024 * 1024)
            .build()
    }
}
