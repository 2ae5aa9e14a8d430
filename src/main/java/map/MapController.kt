/*
 * Declares what callers can do to a live map: adjust its insets and zoom range, show its scale
 * bar, attach content providers, and hear clicks and long clicks through listeners whose boolean
 * result decides whether later listeners still run.
 */
package map

import app.weather.model.SourceProvider
import org.maplibre.android.geometry.LatLng

/**
 * Controls a map that is on screen: its insets, zoom range and scale bar, and who hears its clicks.
 */
interface MapController {
    fun updateSafeAreaInsets(insets: IntArray)

    fun resetZoomRange()

    fun showScaleBar()

    /** Draws the content that the provider publishes, and keeps it up to date. */
    fun addContentProvider(mapContentProvider: SourceProvider)

    /** How the map is set up once it is ready. */
    enum class Mode {
        Default,
    }

    /** Hears a click on the map; true stops the listeners after it. */
    fun interface ClickListener {
        fun onClick(point: LatLng): Boolean
    }

    /** Hears a long click on the map; true stops the listeners after it. */
    fun interface LongClickListener {
        fun onLongClick(point: LatLng): Boolean
    }
}
