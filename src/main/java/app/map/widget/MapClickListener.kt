/*
 * Forwards map taps. It signals clickEvents, then in the handler's scope offers the point to a
 * copy of clickListeners until one returns true, and always reports the tap as consumed.
 */
package app.map.widget

import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

internal class MapClickListener(
    private val owner: MapClickHandler,
) : MapLibreMap.OnMapClickListener {
    override fun onMapClick(point: LatLng): Boolean {
        owner.clickEvents.trySend(Unit)
        owner.scope.launch {
            for (listener in owner.clickListeners.toList()) {
                if (listener.onClick(point)) return@launch
            }
        }
        return true
    }
}
