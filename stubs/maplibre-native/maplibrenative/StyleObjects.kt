// Stands in for the native peers of MapLibre's runtime style objects, the layers and sources that
// the app builds (part of the MapLibre native stand-in, see NativeLibrary.kt): each keeps its id
// and its properties, and gives them back; nothing is drawn.
package maplibrenative

import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.RasterLayer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.RasterSource
import org.maplibre.android.style.sources.Source
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Layer::class)
open class ShadowLayer {
    private var id: String? = null
    protected val properties = mutableMapOf<String, Any?>()

    /** What a layer type's native initializer takes. */
    protected fun keep(layerId: String) {
        id = layerId
    }

    @Implementation
    fun nativeGetId(): String? = id

    @Implementation
    fun nativeSetLayoutProperty(name: String, value: Any?) {
        properties[name] = value
    }
}

@Implements(RasterLayer::class)
class ShadowRasterLayer : ShadowLayer() {
    /**
     * Only the layer id is kept; the source id given is dropped.
     */
    @Implementation
    fun initialize(layerId: String, sourceId: String) = keep(layerId)

    @Implementation
    fun nativeGetRasterOpacity(): Any? = properties["raster-opacity"]
}

@Implements(SymbolLayer::class)
class ShadowSymbolLayer : ShadowLayer() {
    @Implementation
    fun initialize(layerId: String, sourceId: String) = keep(layerId)
}

@Implements(Source::class)
open class ShadowSource {
    protected var id: String? = null

    @Implementation
    fun nativeGetId(): String? = id
}

@Implements(RasterSource::class)
class ShadowRasterSource : ShadowSource() {
    @Implementation
    fun initialize(sourceId: String, tiles: Any?, tileSize: Int) {
        id = sourceId
    }
}

@Implements(GeoJsonSource::class)
class ShadowGeoJsonSource : ShadowSource() {
    @Implementation
    fun initialize(sourceId: String, options: Any?) {
        id = sourceId
    }
}
