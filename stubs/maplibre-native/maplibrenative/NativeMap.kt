// Stands in for the native map behind MapLibre's map view (NativeMapView; part of the MapLibre
// native stand-in, see NativeLibrary.kt). Nothing is drawn: the style (by URI or JSON), the sources
// and layers added to it, the view's size and the camera are taken and kept, and read back as a
// device's map would give them. A style counts as loaded at once (its own layers are not read),
// with the callbacks of a device's map; the camera jumps where it is told, and screen points map to
// coordinates by the Web Mercator projection of 512-pixel tiles, north up.
package maplibrenative

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.layers.CannotAddLayerException
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.sources.CannotAddSourceException
import org.maplibre.android.style.sources.Source
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

@Implements(className = "org.maplibre.android.maps.NativeMapView", isInAndroidSdk = false)
class ShadowNativeMapView {
    @RealObject
    private lateinit var map: Any
    private var styleUri = ""
    private val layers = mutableListOf<Layer>()
    private val sources = mutableListOf<Source>()

    /** The view's size in the map's (density-independent) pixels. */
    private var width = 0
    private var height = 0
    private var center = LatLng(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = DoubleArray(4)
    private var minZoom = 0.0
    private var maxZoom = 25.5

    @Implementation
    fun nativeResizeView(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    @Implementation
    fun nativeSetStyleUrl(url: String) {
        styleUri = url
        loadStyle()
    }

    @Implementation
    fun nativeGetStyleUrl(): String = styleUri

    @Implementation
    fun nativeSetStyleJson(json: String) {
        // Only the load is set off and the JSON itself is not kept, whereas MapLibre's native map
        // keeps it as the style and gives it back when the style JSON is read.
        styleUri = ""
        loadStyle()
    }

    /** A new style starts without the previous one's sources and layers, then reports it loaded. */
    private fun loadStyle() {
        layers.clear()
        sources.clear()
        callback("onWillStartLoadingMap")
        onMainThread {
            callback("onDidFinishLoadingStyle")
            callback("onDidFinishLoadingMap")
            callback("onDidFinishRenderingMap", true)
            callback("onDidBecomeIdle")
        }
    }

    // The runtime style: sources and layers in their order, as the Java peers were handed in.

    @Implementation
    fun getLayers(): List<Layer> = layers.toList()

    @Implementation
    fun getLayer(layerId: String): Layer? = layers.firstOrNull { it.id == layerId }

    @Implementation
    fun addLayer(layer: Layer) = insertLayer(layer, layers.size)

    @Implementation
    fun addLayerBelow(layer: Layer, below: String) = insertLayer(layer, indexOfLayer(below))

    private fun indexOfLayer(layerId: String): Int =
        layers.indexOfFirst { it.id == layerId }.takeIf { it >= 0 }
            ?: throw CannotAddLayerException("Could not find layer $layerId")

    private fun insertLayer(layer: Layer, index: Int) {
        if (getLayer(layer.id) != null) throw CannotAddLayerException("Layer ${layer.id} already exists")
        layers.add(index, layer)
    }

    @Implementation
    fun removeLayer(layer: Layer): Boolean = layers.remove(layer)

    @Implementation
    fun getSource(sourceId: String): Source? = sources.firstOrNull { it.id == sourceId }

    @Implementation
    fun addSource(source: Source) {
        if (getSource(source.id) != null) throw CannotAddSourceException("Source ${source.id} already exists")
        sources.add(source)
    }

    @Implementation
    fun removeSource(source: Source): Boolean = sources.remove(source)

    // The camera: a jump takes every value that is set (-1 leaves zoom, pitch and bearing as they are).

    @Implementation
    fun nativeJumpTo(angle: Double, latitude: Double, longitude: Double, pitch: Double, zoom: Double, padding: DoubleArray?) {
        callback("onCameraWillChange", false)
        // The centre is kept exactly as given, whereas MapLibre's native map clamps the latitude
        // to the Web Mercator limit of about 85.05 degrees north or south.
        center = LatLng(latitude, longitude)
        if (zoom != -1.0) this.zoom = zoom.coerceIn(minZoom, maxZoom)
        if (pitch != -1.0) this.pitch = pitch.coerceIn(0.0, 60.0)
        if (angle != -1.0) bearing = angle
        if (padding != null) this.padding = padding
        callback("onCameraIsChanging")
        callback("onCameraDidChange", false)
    }

    @Implementation
    fun nativeGetCameraPosition(): CameraPosition =
        CameraPosition.Builder().target(LatLng(center)).zoom(zoom).tilt(pitch).bearing(bearing).padding(padding.copyOf()).build()

    @Implementation
    fun nativeGetZoom(): Double = zoom

    @Implementation
    fun nativeSetMinZoom(zoom: Double) {
        minZoom = zoom
    }

    @Implementation
    fun nativeSetMaxZoom(zoom: Double) {
        maxZoom = zoom
    }

    // Web Mercator in the map's pixels: the world is 512 * 2^zoom pixels wide.

    private val worldSize get() = 512.0 * 2.0.pow(zoom)

    private fun worldX(longitude: Double) = (longitude + 180.0) / 360.0 * worldSize

    private fun worldY(latitude: Double) =
        (1.0 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2.0 * worldSize

    @Implementation
    fun nativeLatLngForPixel(x: Float, y: Float): LatLng {
        // Pitch and padding play no part here, whereas the native map takes both into account when
        // it turns a screen point into a coordinate.
        val wx = worldX(center.longitude) + (x - width / 2.0)
        val wy = worldY(center.latitude) + (y - height / 2.0)
        return LatLng(Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * wy / worldSize)))), wx / worldSize * 360.0 - 180.0)
    }

    @Implementation
    fun nativeGetMetersPerPixelAtLatitude(latitude: Double, zoom: Double): Double =
        cos(Math.toRadians(latitude)) * 2 * PI * 6378137.0 / (512.0 * 2.0.pow(zoom))

    /** Calls the map's Java peer back, as the native map does (NativeMapView's callbacks). */
    private fun callback(name: String, flag: Boolean? = null) {
        if (flag == null) {
            ReflectionHelpers.callInstanceMethod<Any>(map, name)
        } else {
            ReflectionHelpers.callInstanceMethod<Any>(map, name, ClassParameter.from(Boolean::class.javaPrimitiveType, flag))
        }
    }
}
