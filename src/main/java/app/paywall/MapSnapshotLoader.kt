package app.paywall

import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import androidx.core.net.toUri
import app.maps.offline.CachedSnapshotter
import app.metrics.Dimensions
import map.Location2
import map.MapStyles
import map.MapStyles.Style

suspend fun ProduceStateScope<Uri?>.loadMapSnapshot(
    mapRepository: MapStyles,
    mapConfig: Dimensions,
) {
    val path = loadSnapshotOf(
        cachedSnapshotter = mapRepository as CachedSnapshotter,
        location = Location2(
            style = Style.PresetStyle.OSM,
            dimensions = mapConfig
        )
    )

    // A failed snapshot sets the state back to null.
    value = path?.toUri()
}
