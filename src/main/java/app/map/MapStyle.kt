/*
 * Immutable value describing one map style: its texts, style URL, pro flag, and nullable coverage,
 * thumbnail, raster, overlay, bounding and offline data.
 */
package app.map

data class MapStyle(
    val id: String,
    val name: String,
    val description: String,
    val copyright: String?,
    val coverage: String?,
    val coverageCode: String?,
    val styleUrl: String,
    val thumbUrl: String?,
    val rasterUrl: String?,
    val isProOnly: Boolean,
    val zoomLevelProOverlay: Float?,
    val overlays: List<String>?,
    val bbox: List<String>?,
    val proOverlays: List<String>?,
    val allowOfflineDownloading: Boolean?,
    val boundingPolygons: List<MapPolygon>?,
)
