/*
 * A saved offline map area with its bounds and a download-progress stream.
 */
package app.maps.offline

import kf.GeoArea
import kotlinx.coroutines.flow.Flow

data class OfflineArea(
    val id: Long,
    val name: String,
    val style: String,
    val bound: GeoArea,
    val downloadProgress: Flow<Float?>,
)
