package app.map.layers

import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer

object LayerIds {
    /**
     * Fixed list of layer id names; one entry ends in a dash, unlike the others.
     */
    val layerIds = listOf(
        "brinefen_layer_rectangle",
        "brinefen_layer_region_fill",
        "brinefen_layer_region_outline",
        "brinefen_layer_track",
        "brinefen_layer_cluster",
        "mapbox-android-symbol-layer-",
        "brinefen_layer_zoom_scaled_image",
        "brinefen_layer_weather_radar"
    )

    /**
     * Adds the layer below the first style layer that belongs to a later entry of layerIds, or on
     * top when there is none, so the app's layers keep this order whatever order they come in.
     */
    fun addInOrder(style: Style, layer: Layer) {
        val later = layerIds.dropWhile { !layer.id.contains(it) }.drop(1)
        val styleIds = style.layers.map { it.id }
        val below = later.firstNotNullOfOrNull { id -> styleIds.firstOrNull { it.contains(id) } }
        if (below != null) style.addLayerBelow(layer, below) else style.addLayer(layer)
    }
}
