/*
 * Describes one map style as decoded from JSON by kotlinx.serialization. Snake_case keys map to
 * the camelCase properties through @SerialName, and the remaining keys match the property names
 * exactly. Nullable properties accept JSON null.
 */
package mapsetting.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Equality and hashing compare the Array elements inside boundingPolygons by reference, so two
 * instances with identical polygon numbers are not equal.
 */
@Serializable
data class MapStyleDto(
    val id: String,
    val name: String,
    val description: String,
    val copyright: String?,
    val coverage: String?,
    @SerialName("coverage_code")
    val coverageCode: String?,
    @SerialName("style_url")
    val styleUrl: String,
    @SerialName("thumb_url")
    val thumbUrl: String?,
    @SerialName("raster_url")
    val rasterUrl: String?,
    @SerialName("is_pro_only")
    val isProOnly: Boolean,
    @SerialName("zoom_level_pro_overlay")
    val zoomLevelProOverlay: Float?,
    val overlays: List<String>?,
    val bbox: List<String>?,
    @SerialName("pro_overlays")
    val proOverlays: List<String>?,
    @SerialName("allow_offline_downloading")
    val allowOfflineDownloading: Boolean?,
    @SerialName("bounding_polygons")
    val boundingPolygons: List<List<Array<Double>>>?
)
