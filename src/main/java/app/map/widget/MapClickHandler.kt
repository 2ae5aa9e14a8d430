package app.map.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.MapController
import org.maplibre.android.maps.MapLibreMap

internal class MapClickHandler(
    private val map: MapLibreMap,
    val scope: CoroutineScope,
) {
    val listenerSets = MutableStateFlow<List<MapLibreMap.OnMapClickListener>>(emptyList())

    val clickEvents = Channel<Unit>(Channel.UNLIMITED)
    val longClickEvents = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Plain mutable sets, not synchronized; dispatch copies them before iterating.
     */
    val clickListeners = mutableSetOf<MapController.ClickListener>()
    val longClickListeners = mutableSetOf<MapController.LongClickListener>()

    private val clickListener = MapClickListener(this)
    private val longClickListener = MapLongClickListener(this)


    init {
        // Re-register everything so the handler's own listeners come after the supplied ones
        listenerSets.onEach { listeners ->
            listeners.forEach { map.removeOnMapClickListener(it) }
            map.removeOnMapClickListener(clickListener)
            map.removeOnMapLongClickListener(longClickListener)
            listeners.forEach { map.addOnMapClickListener(it) }
            // Added after the supplied listeners so they are called before this one, which always
            // consumes the click.
            map.addOnMapClickListener(clickListener)
            map.addOnMapLongClickListener(longClickListener)
        }.launchIn(scope)
    }

    /** Adds a listener (a cluster layer's) that hears clicks before the handler's own listeners. */
    fun addClusterMapClickListener(listener: MapLibreMap.OnMapClickListener) {
        listenerSets.value = listenerSets.value + listener
    }

    fun removeClusterMapClickListener(listener: MapLibreMap.OnMapClickListener) {
        // The listener is taken off the map here, since the re-registration only removes the
        // listeners still in the list.
        map.removeOnMapClickListener(listener)
        listenerSets.value = listenerSets.value - listener
    }
}
