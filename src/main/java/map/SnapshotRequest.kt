package map

import app.metrics.Dimensions

/**
 * A snapshot to take: the style and the place, where location.height is the latitude and
 * location.width the longitude.
 */
data class SnapshotRequest(
    val style: MapStyles.Style,
    val location: Dimensions,
)
