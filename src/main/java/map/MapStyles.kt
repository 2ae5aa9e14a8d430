/*
 * Defines the snapshot service and what it can render: a request names either a preset style by
 * its style URI or a raster layer by its tile URL template, and the service answers with a bitmap
 * or null.
 */
package map

import android.graphics.Bitmap

/** Takes still images (snapshots) of a map, for cards that show a map without a live map view. */
interface MapStyles {
    /** The snapshot of the request's style at its location, or null when none could be taken. */
    suspend fun loadSnapshot(location: SnapshotRequest): Bitmap?

    /** What a snapshot shows: a whole map style, or a single raster tile layer. */
    sealed interface Style {
        data class PresetStyle(val uri: String) : Style {
            companion object {
                /** The OpenStreetMap outdoor style, the map's default style. */
                val OSM = PresetStyle("https://tiles.maps.example/styles/outdoor-osm/style.json")
            }
        }

        data class RasterLayer(val tileUrl: String) : Style
    }
}
