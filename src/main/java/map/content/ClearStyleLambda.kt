package map.content

import org.maplibre.android.maps.Style

/**
 * Forgets the cached layers so the next draw treats all content as new.
 */
class ClearStyleLambda(private val handler: MapOverlayController) : suspend (Style) -> Unit {
    override suspend fun invoke(style: Style) {
        handler.layerCache.clear()
    }
}
