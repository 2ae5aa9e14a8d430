/*
 * Checks the chain of flows that turns a map configuration into overlay toggles.
 * MapConfigurationsFlow wraps the source, and MapLayerPairsFlow then MapLayerMapFlow map it to a
 * map from overlay type to enabled flag. Overlays whose id matches no overlay type are dropped.
 */
package app.mapsetting.overlay

import app.map.MapConfigurationProvider.MapConfiguration
import app.map.MapConfigurationProvider.MapConfiguration.OverlayConfiguration
import app.map.MapConfigurationProvider.OverlayType
import app.map.MapOverlay
import app.map.MapStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MapLayerMapFlowTest {
    /**
     * An overlay whose single layer id is its own id.
     */
    private fun overlay(id: String) = MapOverlay(id, id, "", false, null, listOf(id), null)

    private val style = MapStyle(
        "osm", "OSM", "", null, null, null, "https://localhost/style.json", null, null,
        false, null, null, null, null, null, null,
    )

    @Test
    fun overlayTogglesAreKeyedByTheirTypeAndUnknownOverlaysDropped() = runBlocking {
        val configuration = MapConfiguration(
            style,
            listOf(
                OverlayConfiguration(overlay("webcams"), true),
                OverlayConfiguration(overlay("ski-slopes"), true),
                OverlayConfiguration(overlay("public-pois"), false),
            ),
        )
        val toggles = MapLayerMapFlow(MapLayerPairsFlow(MapConfigurationsFlow(flowOf(configuration)))).first()
        // ski-slopes has no overlay type and is missing, while public-pois maps to Pois and keeps
        // its false.
        assertEquals(mapOf(OverlayType.Webcams to true, OverlayType.Pois to false), toggles)
    }
}
