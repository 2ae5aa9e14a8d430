package map.content

import org.maplibre.android.maps.Style

/**
 * Forgets the cached layers, the radar frames' included, so the next draw treats all content as
 * new and adds it to the new style.
 */
class ClearStyleLambda(private val handler: MapOverlayController) : suspend (Style) -> Unit {
    override suspend fun invoke(style: Style) {
        handler.layerCache.clear()
        handler.radarManager.symbolsById.clear()
    }
}
