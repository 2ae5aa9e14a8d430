/*
 * Wires a MapLibre map to the app's map controller by keeping the style and settings in state
 * flows, with coroutines in the given scope that push each change into the style as layer
 * visibility, localized label text or font scaling. Scale bar, projection, click and overlay
 * helpers share the same map and scope. The overlay controller also gets the style flow, the
 * symbol manager and the click handler's cluster listener hooks. Public methods forward to these
 * helpers or set a flow.
 */
package app.map3

import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.map.widget.CurrentProjectionHandler
import app.map.widget.MapClickHandler
import app.map.widget.ScaleBarOverlay
import app.map.widget.TextScaleHandler
import app.map2.CameraMode
import app.weather.model.SourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.MapController
import map.content.MapOverlayController
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.PropertyValue
import org.maplibre.android.style.layers.SymbolLayer
import java.util.Locale

class MapControllerImpl(
    mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    initialStyle: Style,
    initialCameraMode: CameraMode,
    private val lifecycleScope: CoroutineScope
) : MapController {

    /**
     * Null is allowed here; collectors that read this flow skip or filter out the null case.
     */
    private val styleFlow = MutableStateFlow<Style?>(initialStyle)

    /**
     * Maps a layer id to whether that layer is shown; it starts empty, so no layer is changed
     * until an entry is added.
     */
    private val layerVisibility = MutableStateFlow(emptyMap<String, Boolean>())

    init {
        val loadedStyle = styleFlow.filterNotNull()
        val visibilityFlow = layerVisibility

        // Reapplies every entry each time either the style or the map changes. For example
        // {"roads": false} sets roads to visibility none, and ids missing from the style are
        // skipped by the null-safe call.
        val visibilityUpdates = combine(loadedStyle, visibilityFlow) { style, visibility ->
            if (!style.isFullyLoaded) return@combine

            visibility.forEach { (layerId, isVisible) ->
                style.getLayer(layerId)?.setProperties(
                    PropertyValue("visibility", if (isVisible) "visible" else "none")
                )
            }
        }

        visibilityUpdates.launchIn(lifecycleScope)

        // Point the label layers of each style at the device language
        styleFlow.onEach { style ->
            if (style == null) return@onEach

            // Falls back to English when the locale has no language; a French locale yields fr.
            val currentLang = Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en"

            // Only symbol layers whose id contains language are touched. Their text-field
            // expression is turned into JSON text, name_de is swapped for name_<lang>, and the
            // text is parsed back, so a French device gets name_fr. Layers with no expression are
            // left as they are.
            style.layers.asSequence()
                .filterIsInstance<SymbolLayer>()
                .filter { "language" in it.id }
                .forEach { layer ->
                    layer.textField
                        .expression
                        ?.toString()
                        ?.replace("name_de", "name_$currentLang")
                        ?.let { replacedJson ->
                            val newExpression = Expression.Converter.convert(replacedJson)
                            layer.setProperties(PropertyValue("text-field", newExpression))
                        }
                }
        }.launchIn(lifecycleScope)
    }

    val safeAreaInsets = MutableStateFlow(intArrayOf(0, 0, 0, 0))
    private val locationTrackingEnabled = MutableStateFlow(false)
    /**
     * Built once against the initial style; overlap is enabled so icons and text are drawn even
     * where they collide.
     */
    private val symbolManager = run {
        val manager = SymbolManager(mapView, mapLibreMap, initialStyle)

        // Enable Overlap
        manager.iconAllowOverlap = true
        manager.textAllowOverlap = true

        manager
    }

    /**
     * Starts as the requested camera mode only if fine or coarse location permission is granted
     * and location is switched on; otherwise it starts as None.
     */
    private val cameraMode = MutableStateFlow(
        run {
            val context = mapView.context

            var needsAvailabilityCheck = true

            val hasPermission =
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                needsAvailabilityCheck = false
            }

            if (needsAvailabilityCheck) {
                val locationManager = context.getSystemService(LocationManager::class.java)!!

                val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    locationManager.isLocationEnabled
                } else {
                    locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled(
                        "gps"
                    )
                }

                if (isLocationEnabled) {
                    initialCameraMode
                } else {
                    CameraMode.None
                }
            } else {
                CameraMode.None
            }
        })

    private val mapReadyCallback = MutableStateFlow(MapController.Mode.Default)

    private val scaleBarController = ScaleBarOverlay(
        mapView,
        mapLibreMap,
        lifecycleScope,
        safeAreaInsets
    )

    private val projectionHandler = CurrentProjectionHandler(
        map = mapLibreMap,
        lifecycleScope = lifecycleScope
    )

    private val interactionTracker = MapClickHandler(
        map = mapLibreMap,
        scope = lifecycleScope
    )

    /**
     * Must be declared after interactionTracker, whose cluster listener methods are passed in as
     * references.
     */
    private val contentManager = MapOverlayController(
        mapView = mapView,
        mapLibreMap = mapLibreMap,
        style = styleFlow,
        symbolManager = symbolManager,
        addClusterMapClickListener = interactionTracker::addClusterMapClickListener,
        removeClusterMapClickListener = interactionTracker::removeClusterMapClickListener,
        lifecycleScope = lifecycleScope
    )

    private val textScaleHandler = TextScaleHandler()
    private val textScale = MutableStateFlow(1f)

    /**
     * Declared after textScale because initializers run in order and that flow must exist when
     * combine starts; each change of style or scale calls the text scale handler with both current
     * values.
     */
    init {
        val scaledFontFlow = combine(styleFlow, textScale) { style, scale ->
            textScaleHandler.update(style, scale)
        }

        scaledFontFlow.launchIn(lifecycleScope)
    }

    override fun updateSafeAreaInsets(insets: IntArray) {
        // StateFlow compares with equals, which for arrays is identity, so passing a new array
        // instance always notifies the scale bar.
        safeAreaInsets.value = insets
    }

    override fun resetZoomRange() {
        mapLibreMap.setMinZoomPreference(0.0)
        mapLibreMap.setMaxZoomPreference(10.0)
    }

    override fun showScaleBar() {
        scaleBarController.scaleBar.visibility = View.VISIBLE
    }

    override fun addContentProvider(mapContentProvider: SourceProvider) {
        contentManager.addContentProvider(mapContentProvider)
    }
}
