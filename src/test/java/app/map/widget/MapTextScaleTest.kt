package app.map.widget

import android.app.Activity
import com.google.gson.Gson
import maplibrenative.ShadowLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression.exponential
import org.maplibre.android.style.expressions.Expression.interpolate
import org.maplibre.android.style.expressions.Expression.stop
import org.maplibre.android.style.expressions.Expression.zoom
import org.maplibre.android.style.layers.PropertyFactory.textSize
import org.maplibre.android.style.layers.SymbolLayer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

/** The map's labels follow the text scale: only their sizes change, not the zooms they change at. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapTextScaleTest.SizedSymbolLayer::class])
class MapTextScaleTest {
    /** A symbol layer that gives its text size back, as the native map does (an expression as JSON). */
    @Implements(SymbolLayer::class)
    class SizedSymbolLayer : ShadowLayer() {
        @Implementation
        fun initialize(layerId: String, sourceId: String) = keep(layerId)

        @Implementation
        fun nativeGetTextSize(): Any? = properties["text-size"]?.let { if (it is Array<*>) Gson().toJsonTree(it) else it }
    }

    @Test
    fun aZoomCurveOfTextSizesScalesItsSizesOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapLibre.getInstance(activity)
        var style: Style? = null
        val mapView = MapView(activity).also { activity.setContentView(it) }
        mapView.getMapAsync { map -> map.setStyle(Style.Builder().fromJson("{}")) { style = it } }
        ShadowLooper.idleMainLooper()
        val labels = SymbolLayer("labels", "places").withProperties(textSize(interpolate(exponential(1.5f), zoom(), stop(5, 10), stop(10, 20))))
        style!!.addLayer(labels)

        TextScaleHandler().update(style, 2f)

        // Twice the sizes at the same zooms, on the same curve.
        assertEquals("""["interpolate", ["exponential", 1.5], ["zoom"], 5.0, 20.0, 10.0, 40.0]""", labels.textSize.expression.toString())
    }
}
