/*
 * Narrows a stream of map configurations to their overlay configurations; MapLayerPairsFlow
 * consumes this to match overlays to overlay types.
 */
package app.mapsetting.overlay

import app.map.MapConfigurationProvider.MapConfiguration
import app.map.MapConfigurationProvider.MapConfiguration.OverlayConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MapConfigurationsFlow(
    private val upstream: Flow<MapConfiguration>
) : Flow<List<OverlayConfiguration>> {
    override suspend fun collect(collector: FlowCollector<List<OverlayConfiguration>>) {
        // Each upstream configuration produces exactly one list, in its original order.
        upstream.map { it.overlays }.collect(collector)
    }
}
