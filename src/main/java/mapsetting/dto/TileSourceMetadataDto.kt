/*
 * Holds a tile source's id and version, plus an estimated tile size that may be null.
 */
package mapsetting.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TileSourceMetadataDto(
    val id: String,
    val version: String,
    @SerialName("estimated_tile_size")
    val estimatedTileSize: Int?
)
