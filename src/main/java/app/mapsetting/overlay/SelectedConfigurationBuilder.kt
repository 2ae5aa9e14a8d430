/*
 * Builds the active MapConfiguration from a parsed catalog, the chosen map id, the available
 * styles and the set of enabled overlay ids.
 */
package app.mapsetting.overlay

import app.map.MapConfigurationProvider.MapConfiguration
import app.map.MapConfigurationProvider.MapConfiguration.OverlayConfiguration
import app.map.MapStyle
import mapsetting.dto.MapCatalogResponse
import mapsetting.dto.toDomain

internal class SelectedConfigurationBuilder(
    private val repository: MapDefinitionRepositoryImpl
) {
    fun build(
        catalog: MapCatalogResponse,
        mapId: String,
        styles: List<MapStyle>,
        enabledOverlays: Set<String>
    ): MapConfiguration {
        // An unknown map id falls back to the last style, so callers must pass at least one style
        // because last() throws on an empty list.
        val style = styles.firstOrNull { it.id == mapId } ?: styles.last()
        // Keeps catalog overlays named by the chosen style, in catalog order, then appends the
        // repository's overlays; a null style list keeps none.
        val overlays = catalog.overlays
            .filter { it.id in style.overlays.orEmpty() }
            .map { mapDto -> mapDto.toDomain() }
            .plus(repository.overlays)
        return MapConfiguration(
            style,
            overlays.map { overlay ->
                OverlayConfiguration(overlay, overlay.id in enabledOverlays)
            }
        )
    }
}
