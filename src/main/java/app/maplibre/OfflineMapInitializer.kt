/*
 * Configures MapLibre once per initializer instance: it starts the SDK, installs an OkHttp client
 * whose interceptor receives the tile cache, font and style-store dependencies, deletes two legacy
 * Mapbox folders, and points the resource cache at its own directory. The AtomicBoolean makes
 * repeated or concurrent calls to initialize return at once.
 */
package app.maplibre

import app.db.TileCacheHolder
import app.di.BaseWeatherApplication
import offline.style.ContextHolder
import offline.style.OfflineStyleStore
import okhttp3.OkHttpClient
import org.maplibre.android.MapLibre
import org.maplibre.android.module.http.HttpRequestUtil
import org.maplibre.android.storage.FileSource
import timber.log.Timber
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class OfflineMapInitializer(
    val context: BaseWeatherApplication,
    val offlineTileDatabaseHandler: TileCacheHolder,
    val fontCache: ContextHolder,
    val styleOfflineStore: OfflineStyleStore
) {
    /**
     * The flag is per instance, so a second initializer object would run the whole setup again.
     */
    private val initialized = AtomicBoolean(false)

    fun initialize() {
        // getAndSet is atomic, so only the first caller sees false; any later caller returns even
        // while that first setup is still running.
        if (initialized.getAndSet(true)) {
            return
        }

        val ctx = context
        // Initialize MapLibre
        MapLibre.getInstance(ctx)

        val fileSource = OkHttpClient.Builder()
            .addInterceptor(
                MapLibreNetworkRequestInterceptor(
                    ctx,
                    offlineTileDatabaseHandler,
                    fontCache,
                    styleOfflineStore
                )
            )
            .build()
        // Replaces the SDK's own connectivity detection with a fixed online state.
        MapLibre.setConnected(true) // Can do network requests
        HttpRequestUtil.setOkHttpClient(fileSource)

        // Remove the legacy Mapbox cache directories if they exist.
        val oldMapboxCachePath = File(ctx.filesDir, "mapCache")
        if (oldMapboxCachePath.exists()) {
            oldMapboxCachePath.deleteRecursively()
            Timber.d("Cleared legacy Mapbox cache folder: %s", oldMapboxCachePath.path)
        }
        val oldMapboxMetadataPath = File(ctx.filesDir, ".mapbox")
        if (oldMapboxMetadataPath.exists()) {
            oldMapboxMetadataPath.deleteRecursively()
            Timber.d("Cleared legacy Mapbox metadata folder: %s", oldMapboxMetadataPath.path)
        }

        // Set MapLibre cache path.
        val cachePath = File(ctx.filesDir, "maplibre_cache")
        if (!cachePath.exists()) {
            cachePath.mkdirs()
        }
        val cachePathString = cachePath.path
        // The outcome arrives through ResourcesCachePathCallback, which only logs failures.
        FileSource.setResourcesCachePath(
            cachePathString,
            ResourcesCachePathCallback()
        )
    }
}
