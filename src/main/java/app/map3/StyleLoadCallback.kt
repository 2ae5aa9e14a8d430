/*
 * Once the map is ready, loads the outdoor style in a coroutine, builds the map controller on that
 * style and hands it to the caller.
 */
package app.map3

import app.map2.CameraMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.MapController
import maplibre.MapboxToMapLibreStyleConverter.setStyleMapboxCompatSuspend
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.OnMapReadyCallback

class StyleLoadCallback(
    private val coroutineScope: CoroutineScope,
    private val mapView: MapView,
    private val cameraMode: CameraMode,
    private val onStyleLoaded: (MapController) -> Unit,
) : OnMapReadyCallback {
    override fun onMapReady(mapLibreMap: MapLibreMap) {
        coroutineScope.launch {
            // Suspends in the launched coroutine while the style is set; the controller is built
            // only after this returns.
            val style = mapLibreMap.setStyleMapboxCompatSuspend(
                "https://tiles.example/styles/outdoor-osm/style.json"
            )

            // The controller's collectors are launched in this same scope, so they stop when that
            // scope is cancelled.
            val mapController = MapControllerImpl(
                mapView = mapView,
                mapLibreMap = mapLibreMap,
                initialStyle = style,
                initialCameraMode = cameraMode,
                lifecycleScope = coroutineScope
            )

            onStyleLoaded(mapController)
        }
    }
}
