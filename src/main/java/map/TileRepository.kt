package map

import app.metrics.Dimensions

/** Renders map snapshots off screen. */
interface TileRepository {
    /** One raster tile layer from urlTemplate, rendered at the zoom around the location. */
    suspend fun loadTile(
        location: Dimensions,
        zoom: Double,
        width: Int,
        height: Int,
        urlTemplate: String,
    ): BitmapRef?

    /** The whole style at styleUrl around the location. */
    suspend fun loadStyle(
        location: Dimensions,
        styleUrl: String,
    ): BitmapRef?
}
