/*
 * Adds a MapLibre scale bar to a map view through ScaleBarPlugin and keeps it and the compass
 * clear of the safe-area insets. The init block sizes and colours ScaleBarOptions from dimension
 * resources and fixed dp/sp values. It creates the widget hidden and stores it in scaleBar. It
 * then collects the insets flow in the given scope. Each emission resets the compass margins and
 * the bar's left and top margins, so the resource margins only hold until the first emission.
 * Collection ends when that scope is cancelled.
 */
package app.map.widget

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.brinefen.mobile.weather.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import util.TypeRegistry
import org.maplibre.android.plugins.scalebar.ScaleBarOptions
import org.maplibre.android.plugins.scalebar.ScaleBarPlugin
import org.maplibre.android.plugins.scalebar.ScaleBarWidget

class ScaleBarOverlay(
    mapView: MapView,
    private val map: MapLibreMap,
    lifecycleScope: CoroutineScope,
    safeAreaInsets: StateFlow<IntArray>,
) {
    /**
     * Starts GONE; whoever owns this overlay must make it visible.
     */
    val scaleBar: ScaleBarWidget

    /**
     * MARGIN_OFFSET is computed once, when the companion object is first used.
     */
    companion object {
        // extra top margin for the map ornament placed by the insets
        private val MARGIN_OFFSET = TypeRegistry.dpToPx(32)
    }

    init {
        val plugin = ScaleBarPlugin(mapView, map)
        val resources = mapView.context
        val barHeightDimen = resources.resources.getDimension(R.dimen.maplibre_scale_bar_height)
        val borderWidthDimen = resources.resources.getDimension(R.dimen.maplibre_scale_bar_border_width)
        val textSizeDimen = resources.resources.getDimension(R.dimen.maplibre_scale_bar_text_size)
        val marginTop = resources.resources.getDimension(R.dimen.maplibre_scale_bar_margin_top)
        // These margins are replaced by the inset-based margins as soon as the flow emits.
        val marginLeft = resources.resources.getDimension(R.dimen.maplibre_scale_bar_margin_left)
        val textBarMargin = resources.resources.getDimension(R.dimen.maplibre_scale_bar_text_margin)
        val textBorderWidth =
            resources.resources.getDimension(R.dimen.maplibre_scale_bar_text_border_width)
        Locale.getDefault().country.uppercase(Locale.getDefault())
        // The plugin's colour setters take colour resources, and resolve them themselves.
        var primaryColor = android.R.color.black;
        var secondaryColor = android.R.color.white;
        var textColor = android.R.color.black;


        // Uses the system display metrics rather than the view's context. For example, 12 sp with
        // a scaled density of 2 gives 24 px.
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            Resources.getSystem().displayMetrics,
        ).toFloat()
        val barHeight = TypeRegistry.dpToPx(3).toFloat()
        val borderWidth = TypeRegistry.dpToPx(2).toFloat()
        val textBarMarginInt = TypeRegistry.dpToPx(8).toFloat()

        val scaleBar = ScaleBarOptions(resources)
        scaleBar.setBarHeight(barHeight)
        scaleBar.setBorderWidth(borderWidth)
        scaleBar.setMarginLeft(marginLeft)
        scaleBar.setMarginTop(marginTop)
        scaleBar.setTextBarMargin(textBarMarginInt)
        scaleBar.setMetricUnit(true)
        scaleBar.setRefreshInterval(15)
        scaleBar.setPrimaryColor(primaryColor)
        scaleBar.setSecondaryColor(secondaryColor)
        scaleBar.setTextColor(textColor)
        scaleBar.setTextSize(textSize)
        // Caps the bar at half the map view's width.
        scaleBar.setMaxWidthRatio(0.5f)
        scaleBar.setShowTextBorder(true)
        scaleBar.setTextBorderWidth(textBorderWidth)


        // Removes any scale bar the plugin already attached, adds the new one to the map view
        // and registers the plugin's camera listeners.
        val created = plugin.create(scaleBar)

        // Throws IllegalStateException if the plugin returned null, which fails construction of
        // the overlay.
        val sc = checkNotNull(created)
        sc.setVisibility(View.GONE)
        this.scaleBar = sc

        // A StateFlow hands its current value to a new collector, so margins are applied on the
        // first collection without waiting for an inset change.
        safeAreaInsets.onEach { insets ->
            val (left, top, right, bottom) = insets
            val uiSettings = map.uiSettings
            uiSettings.let {
                // The compass sits 8 dp inside the left, right and bottom insets and MARGIN_OFFSET
                // below the top inset. A top inset of 96 gives a top margin of 96 + MARGIN_OFFSET.
                it.setCompassMargins(
                    left + TypeRegistry.dpToPx(8),
                    top + MARGIN_OFFSET,
                    right + TypeRegistry.dpToPx(8),
                    bottom + TypeRegistry.dpToPx(8),
                )
            }

            // The bar's left margin is the left inset plus 12 dp. Its top margin is the raw top
            // inset, with no MARGIN_OFFSET.
            sc.setMarginLeft(left + TypeRegistry.dpToPx(12).toFloat())
            sc.setMarginTop(top.toFloat())
        }.launchIn(lifecycleScope)
    }
}
