/*
 * Draws a track as a GeoJSON line source with three layers stacked on it: a white background line,
 * the coloured track line, and arrow glyphs along it. Every id is derived from trackSourceIdOf, so
 * the source and layers of one track can be found again by its id. LayerIds.addInOrder places each
 * layer, keeping tracks between the region layers and the cluster layers.
 */
package app.map.layers

import android.content.Context
import app.weather.model.SymbolModels
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.Property
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * Source ids for tracks.
 */
class TrackSources(private val context: Context) {
    /**
     * Draws a track as three layers on one source: a wider light background line, the track line
     * in its colour, and arrows along it; ContentDrawLambda removes them by the same ids.
     */
    fun addTrack(style: Style, track: SymbolModels.TrackModel) {
        val sourceId = trackSourceIdOf(track)
        // The background line grows with screen density: for width 4 and density 2.5, it is 4 + 2
        // × 2.5 = 9.
        val density = context.resources.displayMetrics.density
        // GeoJSON points take longitude first, so the pair is swapped from the usual
        // latitude-longitude order.
        val line = LineString.fromLngLats(track.points.map { Point.fromLngLat(it.longitude, it.latitude) })
        style.addSource(GeoJsonSource(sourceId, line))
        // Each of these ids contains "brinefen_layer_track", so addInOrder puts it below the first
        // cluster, symbol, image or radar layer, or on top if none exists. Added in sequence, the
        // three layers stack as background, then line, then arrows.
        LayerIds.addInOrder(
            style,
            LineLayer("brinefen_layer_track_background_layer$sourceId", sourceId).withProperties(
                PropertyFactory.lineColor(android.graphics.Color.WHITE),
                PropertyFactory.lineWidth(track.width + 2f * density),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            ),
        )
        LayerIds.addInOrder(
            style,
            LineLayer("brinefen_layer_track_layer$sourceId", sourceId).withProperties(
                PropertyFactory.lineColor(track.color),
                PropertyFactory.lineWidth(track.width),
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            ),
        )
        // The single angle glyph repeats along the line, and with keep-upright off it turns with
        // the line's direction rather than flipping.
        LayerIds.addInOrder(
            style,
            SymbolLayer("brinefen_layer_track_arrow_layer$sourceId", sourceId).withProperties(
                PropertyFactory.symbolPlacement(Property.SYMBOL_PLACEMENT_LINE),
                PropertyFactory.textField("\u203A"),
                PropertyFactory.textColor(track.color),
                PropertyFactory.textKeepUpright(false),
            ),
        )
    }

    companion object {
    /**
     * The id is the prefix followed directly by the track id, with no separator, and every layer
     * id embeds it.
     */
    fun trackSourceIdOf(track: SymbolModels.TrackModel): String {
        return "brinefen_layer_track_source" + track.id
    }
    }
}
