/*
 * Turns each weather map's raster URL into a map snapshot and writes the resulting Uri into
 * overlayUris at that map's index. Each map gets its own coroutine on the receiver scope, so the
 * snapshots load concurrently. The function returns once they are launched, not once they finish.
 */
package app.paywall

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.net.toUri
import app.maps.offline.CachedSnapshotter
import app.maps.offline.SnapshotLambda
import app.metrics.Dimensions
import app.weather.model.WeatherMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.SnapshotRequest
import map.MapStyles
import map.MapStyles.Style

suspend fun CoroutineScope.loadWeatherOverlays(
    weatherMaps: List<WeatherMap>?,
    overlayUris: SnapshotStateList<Uri?>,
    overlayRepository: MapStyles,
    mapConfig: Dimensions,
) {
    weatherMaps?.forEachIndexed { index, weatherMap ->
        launch {
            val path = SnapshotLambda(
                repository = overlayRepository as CachedSnapshotter,
                request = SnapshotRequest(
                    style = Style.RasterLayer(weatherMap.url),
                    location = mapConfig
                )
            )()

            val newOverlayUri: Uri? = path?.toUri()
            // A null Uri keeps the slot's existing value. overlayUris needs a slot for every map
            // because this writes by index and does not append.
            if (newOverlayUri != null) {
                overlayUris[index] = newOverlayUri
            }
        }
    }
}
