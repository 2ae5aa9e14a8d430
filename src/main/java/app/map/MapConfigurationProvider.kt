package app.map

import kotlinx.coroutines.flow.StateFlow

/**
 * Supplies the current map style and overlay settings and lets callers switch styles.
 */
interface MapConfigurationProvider {
    /** Null until map definitions are loaded. */
    val configurations: StateFlow<MapConfiguration?>
    fun setStyleId(styleId: String)
    fun setOverlayEnabled(overlayId: String, enabled: Boolean)

    /** Loads the map definitions again; the result tells whether that worked. */
    suspend fun loadStyle(): Result<Unit>

    /** Version of the map definitions in use; null before any are loaded. */
    val mapController: StateFlow<String?>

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
