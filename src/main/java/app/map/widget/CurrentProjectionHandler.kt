/*
 * Tracks the camera of a MapLibre map as coroutine flows. On construction it reads the current
 * projection twice: the viewport-adjusted one goes into projection, and the bounds of the
 * unadjusted one go into targetProjection. It then attaches three listener objects to the map,
 * each holding this handler. hasCurrentProjectionSettled is derived from projection and settling,
 * and currentProjection builds each snapshot from the camera position and visible region.
 */
package app.map.widget

import app.geo.LocationCoordinate2DImpl
import app.map2.MapProjection
import app.map2.MapProjectionImpl
import kf.GeoArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import org.maplibre.android.maps.MapLibreMap

class CurrentProjectionHandler(
    private val map: MapLibreMap,
    lifecycleScope: CoroutineScope,
) {

    @JvmField
    val settling = MutableStateFlow(false)
    @JvmField
    val projection = MutableStateFlow<MapProjection>(currentProjection(ajustToViewport = true))
    @JvmField
    val targetProjection = MutableStateFlow(currentProjection(ajustToViewport = false).bounds)
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * True only when settling is false and projection equals its 100 ms debounced copy. For
     * example, if projection goes to A and then to B 50 ms later, this stays false until B has
     * gone unchanged for 100 ms.
     */
    val hasCurrentProjectionSettled = combine(projection, projection.debounce(100L), settling) { current, debounced, isSettling ->
        !isSettling && current == debounced
    }.stateIn(lifecycleScope, SharingStarted.Eagerly, initialValue = false)


    /**
     * This runs after the flows above exist, so the listeners receive a fully built handler.
     */
    init {
        map.addOnCameraMoveListener(MapStyleLoadedListener(this))
        map.addOnCameraMoveStartedListener(CameraIdleListener(this))
        map.addOnCameraIdleListener(MapLoadingListener(this))
    }

    @JvmName("currentProjection")
    internal fun currentProjection(ajustToViewport: Boolean): MapProjectionImpl {
        val cameraPosition = map.cameraPosition

        val bounds = map.projection.getVisibleRegion(ajustToViewport).run {
            GeoArea(
                latNorth = latLngBounds.latitudeNorth,
                latSouth = latLngBounds.latitudeSouth,
                longEast = latLngBounds.longitudeEast,
                longWest = latLngBounds.longitudeWest,
            )
        }

        return MapProjectionImpl(
            center = cameraPosition.target?.asLocationCoordinate2D() ?: LocationCoordinate2DImpl(0.0, 0.0),
            zoom = cameraPosition.zoom,
            bearing = cameraPosition.bearing,
            tilt = cameraPosition.tilt,
            bounds = bounds,
        )
    }
}
