// Stands in for the drawing surface of MapLibre's map view (part of the MapLibre native stand-in,
// see NativeLibrary.kt): no GL thread and no frames; the surface counts as created once the view is
// attached to a window, which starts the map's set-up as a device's surface does.
package maplibrenative

import org.maplibre.android.maps.renderer.MapRenderer.RenderingRefreshMode
import org.maplibre.android.maps.renderer.surfaceview.MapLibreSurfaceView
import org.maplibre.android.maps.renderer.surfaceview.SurfaceViewMapRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView

@Implements(MapLibreSurfaceView::class)
class ShadowMapLibreSurfaceView : ShadowSurfaceView() {
    @RealObject
    private lateinit var view: MapLibreSurfaceView
    private var renderer: SurfaceViewMapRenderer? = null

    @Implementation
    fun setRenderer(renderer: SurfaceViewMapRenderer) {
        this.renderer = renderer
    }

    @Implementation
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onMainThread {
            renderer?.onSurfaceCreated(null)
        }
    }

    /**
     * Refresh mode, pause and resume do nothing here, since there is no GL thread, whereas
     * MapLibreSurfaceView passes each of them on to its GL thread.
     */
    @Implementation
    fun setRenderingRefreshMode(mode: RenderingRefreshMode) = Unit

    @Implementation
    fun onPause() = Unit

    @Implementation
    fun onResume() = Unit
}
