/*
 * Renders a 400 by 400 snapshot at zoom 7 with the given style URI, centred on latitude
 * location.height and longitude location.width. It wraps the bitmap in a BitmapRef, or returns
 * null when no bitmap is produced.
 */
package app.map.widget

import app.metrics.Dimensions
import map.BitmapRef
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.snapshotter.MapSnapshotter

internal class TakeSnapshotJob(
    private val owner: RasterTileSnapshotter,
    private val location: Dimensions,
    private val style: String,
) {
    suspend fun run(): BitmapRef? {
        // MapLibre is initialized before any snapshot options are built.
        owner.mapLibreInitializer.initialize()

        val options = MapSnapshotter.Options(400, 400).let {
            it.withPixelRatio(owner.pixelRatio)
            it.withLogo(false)
            it.withCameraPosition(CameraPosition.Builder().target(LatLng(location.height, location.width)).zoom(7.0).build())
            it.withStyleBuilder(Style.Builder().fromUri(style))

            it
        }

        val bitmap = owner.createSnapshotFromOptions(options)
        return bitmap?.let(::BitmapRef)
    }
}
