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
    private val context: BaseWeatherApplication,
    private val mapLibreInitializer: OfflineMapInitializer,
) : TileRepository {

    /**
     * Capping at 2 keeps snapshot bitmaps small on dense screens; a density of 3.0 renders at 2.0,
     * so a 256x256 tile yields 512x512 pixels.
     */
    private val maxPixelRatio = context.resources.displayMetrics.density.coerceAtMost(2f)
    private val snapshotMutex = Mutex()

    override suspend fun loadTile(
        location: Dimensions,
        zoom: Double,
        tileWidth: Int,
        tileHeight: Int,
        tileUrl: String,
    ): BitmapRef? {
        // Cleanup runs on the main thread before each tile request, ahead of building the new
        // options.
        withContext(Dispatchers.Main) { app.map.widget.RasterLayerSnapshotCleanupJob(context).execute() }

        val options = MapSnapshotter.Options(tileWidth, tileHeight).apply {
            a = maxPixelRatio
            f = false
            // LatLng takes latitude first, so location.height is passed as latitude and
            // location.width as longitude.
            e = CameraPosition(LatLng(location.height, location.width), zoom, -1.0, -1.0, null)
        }

        // The inline style holds one raster source and one layer, so the snapshot shows only the
        // tile at tileUrl.
        options.g = Style.Builder().apply {
            e =
                """
            {
              "version": 8,
              "sources": {
                "tile-source": {
                  "type": "raster",
                  "tiles": [
                    "$tileUrl"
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
        }
        // A failed or empty snapshot yields null rather than an empty BitmapRef.
        val snapshot = takeSnapshot(options) ?: return null
        return BitmapRef(snapshot)
    }

    override suspend fun loadStyle(
        location: Dimensions,
        styleUrl: String,
    ): Any? {
        return withContext(Dispatchers.Main) {
            app.map.widget.TakeSnapshotJob(this@RasterTileSnapshotter, location, styleUrl).execute()
        }
    }

    // Snapshots run one at a time
    private suspend fun takeSnapshot(
        snapshotOptions: MapSnapshotter.Options,
    ): Bitmap? = snapshotMutex.withLock {
        withContext(Dispatchers.Main) { app.map.widget.SnapshotStartJob(this@RasterTileSnapshotter, snapshotOptions).execute() }
    }
}
