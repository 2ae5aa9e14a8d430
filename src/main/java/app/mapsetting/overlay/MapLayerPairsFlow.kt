/*
 * Pairs each overlay configuration from MapConfigurationsFlow with the OverlayType whose
 * identifier equals the overlay's id, together with its enabled flag, and keeps list order.
 */
package app.mapsetting.overlay

import app.map.MapConfigurationProvider.OverlayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MapLayerPairsFlow(
    private val upstream: MapConfigurationsFlow
) : Flow<List<Pair<OverlayType, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<OverlayType, Boolean>>>) {
        upstream
            .map { configs ->
                configs.mapNotNull { config ->
                    OverlayType.entries.firstOrNull { it.identifier == config.mapOverlay.id }
                        ?.let { type -> type to config.enabled }
                }
            }
            .collect(collector)
    }
}
