/*
 * Same pattern for long presses. It signals longClickEvents, launches a pass over a copy of
 * longClickListeners that stops at the first one returning true, and reports the press as handled
 * at once.
 */
package app.map.widget

import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

internal class MapLongClickListener(
    private val owner: MapClickHandler,
) : MapLibreMap.OnMapLongClickListener {
    override fun onMapLongClick(point: LatLng): Boolean {
        owner.longClickEvents.trySend(Unit)
        owner.scope.launch {
            for (listener in owner.longClickListeners.toList()) {
                if (listener.onLongClick(point)) return@launch
            }
        }
        return true
    }
}
