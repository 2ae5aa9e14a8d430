/*
 * Deserialized catalog payload: a version, map styles and overlays.
 */
package mapsetting.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tile source metadata comes from the "sources" key, null when absent.
 */
@Serializable
@SerialName("com.brinefen.shared.maps.impl.mapsetting.dto.MapCatalogResponse")
internal data class MapCatalogResponse(
    val version: String,
    val maps: List<MapStyleDto>,
    val overlays: List<MapOverlayDto>,
    @SerialName("sources") val tileSourceMetadata: List<TileSourceMetadataDto>? = null,
)
