// Stands in for the native library of MapLibre's Android SDK (libmaplibre.so, built for Android
// devices only): Robolectric shadows, installed through the `shadows=` list of
// src/test/resources/robolectric.properties for the tests and the start command alike. MapLibre's
// own hook, the library loader that its module provider hands out, loads nothing; each class whose
// native methods the app's calls reach is shadowed (those without a body here return nothing).
package maplibrenative

import android.os.Handler
import android.os.Looper
import org.maplibre.android.LibraryLoader
import org.maplibre.android.LibraryLoaderProvider
import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.maps.renderer.MapRenderer
import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.storage.FileSource
import org.maplibre.android.util.TileServerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** MapLibre's library loader hook: there is no native library to load on this JVM. */
@Implements(ModuleProviderImpl::class)
class ShadowModuleProviderImpl {
    @Implementation
    fun createLibraryLoaderProvider(): LibraryLoaderProvider = LibraryLoaderProvider { NoNativeLibrary }

    private object NoNativeLibrary : LibraryLoader() {
        override fun load(name: String) = Unit
    }
}

/** The offline file source: a new resource cache path is taken at once. */
@Implements(FileSource::class)
class ShadowFileSource {
    @Implementation
    fun setResourceCachePath(path: String, callback: FileSource.ResourcesCachePathChangeCallback) {
        onMainThread { callback.onSuccess(path) }
    }
}

/** Classes whose native methods are reached but have nothing to keep. */
@Implements(TileServerOptions::class)
class ShadowTileServerOptions

@Implements(className = "org.maplibre.android.net.NativeConnectivityListener", isInAndroidSdk = false)
class ShadowNativeConnectivityListener

@Implements(MapRenderer::class)
class ShadowMapRenderer

@Implements(MapSnapshot::class)
class ShadowMapSnapshot

/** The native side calls back later on the main thread, as a device's map thread does. */
internal fun onMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
