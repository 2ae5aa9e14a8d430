/*
 * Deserialized record for one map overlay with its layers and optional toggle list; the snake_case
 * keys is_pro_only and thumb_url feed two properties.
 */
package mapsetting.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.maps.impl.mapsetting.dto.MapOverlayDto")
internal data class MapOverlayDto(
    val id: String,
    val name: String,
    val description: String,
    @SerialName("is_pro_only") val isProOnly: Boolean,
    @SerialName("thumb_url") val thumbUrl: String?,
    val layers: List<String>,
    val toggle: List<String>?,
)
