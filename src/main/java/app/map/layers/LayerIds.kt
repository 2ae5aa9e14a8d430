package app.map.layers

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
}
