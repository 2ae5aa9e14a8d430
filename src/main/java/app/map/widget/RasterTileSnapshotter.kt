/*
 * Renders map bitmaps with MapLibre's snapshotter to serve the tile repository. loadTile first
 * runs RasterLayerSnapshotCleanupJob on the main thread. It then builds snapshot options centred
 * on the given location, with an inline style holding only the requested raster tile, and passes
 * them to createSnapshotFromOptions. That method takes a mutex and runs SnapshotStartJob on the
 * main thread, so tile snapshots start one after another. loadStyle does not take the mutex. It
 * hands the location and style URL to TakeSnapshotJob on the main thread and returns whatever that
 * job yields.
 */
package app.map.widget

import android.graphics.Bitmap
import app.di.BaseWeatherApplication
import app.maplibre.OfflineMapInitializer
import app.metrics.Dimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import map.BitmapRef
import map.TileRepository
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.snapshotter.MapSnapshotter

class RasterTileSnapshotter(
    val context: BaseWeatherApplication,
    val mapLibreInitializer: OfflineMapInitializer,
) : TileRepository {

    /**
     * Density is capped at 2, so a density of 2.75 renders at ratio 2.0, while 1.5 stays 1.5.
     */
    val pixelRatio = context.resources.displayMetrics.density.coerceAtMost(2f)
    /**
     * Held by createSnapshotFromOptions for the whole job run, so concurrent tile requests suspend
     * and queue here.
     */
    private val snapshotMutex = Mutex()

    override suspend fun loadTile(
        location: Dimensions,
        zoom: Double,
        width: Int,
        height: Int,
        urlTemplate: String,
    ): BitmapRef? {
        // Runs before the options are built, on every tile request, on the main thread.
        withContext(Dispatchers.Main) { app.map.widget.RasterLayerSnapshotCleanupJob(this@RasterTileSnapshotter).run() }

        val options = MapSnapshotter.Options(width, height).apply {
            withPixelRatio(pixelRatio)
            withLogo(false)
            // LatLng takes latitude first, so location.height is used as latitude and
            // location.width as longitude.
            withCameraPosition(CameraPosition.Builder().target(LatLng(location.height, location.width)).zoom(zoom).build())
        }

        // The inline style holds one raster source and one layer, so the snapshot shows only the
        // tile at urlTemplate.
        options.withStyleBuilder(Style.Builder().fromJson(
                """
            {
              "version": 8,
              "sources": {
                "tile-source": {
                  "type": "raster",
                  "tiles": [
                    "$urlTemplate"
                  ],
                  "tileSize": 512
                }
              },
              "layers": [
                {
                  "id": "tile-layer",
                  "type": "raster",
                  "source": "tile-source"
                }
              ]
            }
        """
        ))
        // A null bitmap from the job ends the call with null instead of a BitmapRef.
        val snapshot = createSnapshotFromOptions(options) ?: return null
        return BitmapRef(snapshot)
    }

    override suspend fun loadStyle(
        location: Dimensions,
        styleUrl: String,
    ): BitmapRef? {
        return withContext(Dispatchers.Main) {
            app.map.widget.TakeSnapshotJob(this@RasterTileSnapshotter, location, styleUrl).run()
        }
    }

    // Snapshots run one at a time
    suspend fun createSnapshotFromOptions(
        snapshotOptions: MapSnapshotter.Options,
    ): Bitmap? = snapshotMutex.withLock {
        // The lock stays held across the switch to the main thread and the job's run.
        withContext(Dispatchers.Main) { app.map.widget.SnapshotStartJob(this@RasterTileSnapshotter, snapshotOptions).run() }
    }
}
