/*
 * Renders a snapshot of the OSM preset-style map for the given dimensions through SnapshotLambda,
 * then publishes the file path as a Uri into the produced state.
 */
package app.paywall

import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import androidx.core.net.toUri
import app.maps.offline.CachedSnapshotter
import app.maps.offline.SnapshotLambda
import app.metrics.Dimensions
import map.SnapshotRequest
import map.MapStyles
import map.MapStyles.Style

suspend fun ProduceStateScope<Uri?>.loadMapSnapshot(
    mapRepository: MapStyles,
    mapConfig: Dimensions,
) {
    val path = SnapshotLambda(
        repository = mapRepository as CachedSnapshotter,
        request = SnapshotRequest(
            style = Style.PresetStyle.OSM,
            location = mapConfig
        )
    )()

    // A null path overwrites any earlier value with null.
    value = path?.toUri()
}
