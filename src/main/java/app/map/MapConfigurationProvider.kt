package app.map

import kotlinx.coroutines.flow.StateFlow
import map.MapController

/**
 * Supplies the current map style and overlay settings and lets callers switch styles.
 */
interface MapConfigurationProvider {
    val configuration: StateFlow<MapConfiguration>
    fun setStyleId(styleId: String)
    suspend fun loadStyle(): Any?
    val mapController: MapController

    /**
     * Returns null when the url cannot be resolved.
     */
    fun resolveUrl(url: String): String?

    fun reset()

    /**
     * A map style together with the configuration of its overlays.
     */
    data class MapConfiguration(
        val mapStyle: MapStyle,
        val overlays: List<OverlayConfiguration>
    ) {
        // One overlay and whether it is currently switched on.
        data class OverlayConfiguration(
            val mapOverlay: MapOverlay,
            val enabled: Boolean
        )
    }

    /**
     * Enumeration of available map overlay types
     */
    enum class OverlayType(val identifier: String) {
        /**
         * Each identifier is the string key for the overlay type, not its display name.
         */
        Webcams("webcams"),
        Pois("public-pois"),
        AvalancheWarnings("avalanche-warnings"),
        WeatherRadar("weather-radar"),
    }
}
