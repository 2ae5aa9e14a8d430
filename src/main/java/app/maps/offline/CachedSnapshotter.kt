/*
 * Saves bitmaps into a disk cache that is shared across the process and returns their file paths,
 * and loads map snapshots through a TileRepository. The cache is resolved once: it comes from the
 * application context if that provides one, and otherwise the factory builds it. It is then stored
 * in CacheHolder for later instances. saveBitmap writes through an editor and then reads the path
 * back with getCachedPath, so the path returned is that of the committed entry.
 */
package app.maps.offline

import android.graphics.Bitmap
import android.os.Build
import app.cache.CacheHolder
import app.cache.CacheSourceFactory
import app.cache.CacheSourceProvider
import app.di.BaseWeatherApplication
import java.io.FileOutputStream
import map.SnapshotRequest
import map.MapStyles
import map.TileRepository

class CachedSnapshotter(
    context: BaseWeatherApplication,
    private val mapSnapshotter: TileRepository
) : MapStyles {

    // Shared instance, created once under the holder's lock.
    private val diskCache = CacheHolder.instance ?: synchronized(CacheHolder.lock) {
        // The second check inside the lock stops a thread that waited from creating another cache
        // after a different thread already set one.
        CacheHolder.instance ?: (context.applicationContext.let {
            if (it is CacheSourceProvider) {
                it.cacheSource
            } else {
                CacheSourceFactory.create(context)
            }
        }.also {
            CacheHolder.instance = it
        })
    }

    val density = context.resources.displayMetrics.density

    fun saveBitmap(key: String, bitmap: Bitmap): String? {
        // With no current cache or no editor for the key, nothing is written and the result is
        // null.
        val editor = diskCache.current?.openEditor(key) ?: return null
        try {
            val file = editor.data.toFile()
            FileOutputStream(file).use {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Quality is 80 in both branches; API 30 and later use WEBP_LOSSY, and older
                    // versions use the deprecated WEBP format.
                    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 80, it)
                } else {
                    @Suppress("DEPRECATION")
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it)
                }
            }
            editor.commit()
        } catch (e: Exception) {
            // Any exception, including one from compress or commit, abandons the edit so no
            // partial entry is kept.
            editor.abort()
            return null
        }
        return getCachedPath(key)
    }

    /**
     * A preset style is loaded by its uri, and a raster layer is loaded at a fixed zoom of 7.0 and
     * 400×400 pixels; if either call returns null, the result is null.
     */
    override suspend fun loadSnapshot(location: SnapshotRequest): Bitmap? = when (val style = location.style) {
        is MapStyles.Style.PresetStyle -> mapSnapshotter.loadStyle(
            location = location.location,
            styleUrl = style.uri
        )
        is MapStyles.Style.RasterLayer -> mapSnapshotter.loadTile(
            location = location.location,
            zoom = 7.0,
            width = 400,
            height = 400,
            urlTemplate = style.tileUrl
        )
    }?.bitmap

    /**
     * This is null when the cache is absent or the key has no entry, and the snapshot is closed
     * once the path is read.
     */
    fun getCachedPath(key: String): String? = diskCache.current?.openSnapshot(key)?.use {
        it.data.toFile().absolutePath
    }
}
