/*
 * Collapses the overlay type and enabled pairs from MapLayerPairsFlow into a map for lookup by
 * type.
 */
package app.mapsetting.overlay

import app.map.MapConfigurationProvider.OverlayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MapLayerMapFlow(
    private val upstream: MapLayerPairsFlow
) : Flow<Map<OverlayType, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Map<OverlayType, Boolean>>) {
        // If a type appears more than once, toMap keeps the last pair, so later entries win.
        upstream.map { pairs -> pairs.toMap() }.collect(collector)
    }
}
