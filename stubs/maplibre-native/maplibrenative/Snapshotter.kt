// Stands in for the native side of MapLibre's map snapshotter (part of the MapLibre native
// stand-in, see NativeLibrary.kt): nothing is rendered; a started snapshot loads its style and
// comes back, on the main thread as on a device, as a blank bitmap of the asked size (times the
// pixel ratio, as a device renders it).
package maplibrenative

import android.graphics.Bitmap
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.snapshotter.MapSnapshotter
import org.maplibre.android.storage.FileSource
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.math.roundToInt

@Implements(MapSnapshotter::class)
class ShadowMapSnapshotter {
    @RealObject
    private lateinit var snapshotter: MapSnapshotter
    private var width = 0
    private var height = 0
    private var pixelRatio = 1f
    private var showLogo = false

    @Implementation
    fun nativeInitialize(
        snapshotter: MapSnapshotter, fileSource: FileSource, pixelRatio: Float, width: Int, height: Int,
        styleUri: String?, styleJson: String?, region: LatLngBounds?, cameraPosition: CameraPosition?,
        showLogo: Boolean, localIdeographFontFamily: String?,
    ) {
        // Only the size, pixel ratio and logo flag are kept; the style, region and camera are
        // ignored, whereas MapLibre renders the snapshot from them.
        this.width = width
        this.height = height
        this.pixelRatio = pixelRatio
        this.showLogo = showLogo
    }

    @Implementation
    fun nativeStart() = onMainThread {
        ReflectionHelpers.callInstanceMethod<Any>(snapshotter, "onDidFinishLoadingStyle")
        val bitmap = Bitmap.createBitmap((width * pixelRatio).roundToInt(), (height * pixelRatio).roundToInt(), Bitmap.Config.ARGB_8888)
        // The snapshot carries no attributions, unlike a rendered one.
        val snapshot = ReflectionHelpers.callConstructor(
            MapSnapshot::class.java,
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
            ClassParameter.from(Bitmap::class.java, bitmap),
            ClassParameter.from(Array<String>::class.java, emptyArray<String>()),
            ClassParameter.from(Boolean::class.javaPrimitiveType, showLogo),
        )
        ReflectionHelpers.callInstanceMethod<Any>(snapshotter, "onSnapshotReady", ClassParameter.from(MapSnapshot::class.java, snapshot))
    }
}
