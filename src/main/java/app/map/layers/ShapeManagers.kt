/*
 * Each manager turns one shape model into a GeoJSON source plus one or two style layers. The
 * source is always added before any layer that names it, and layers are placed through
 * LayerIds.addInOrder. Outlines become a single closed ring, with coordinates passed as longitude
 * then latitude, as GeoJSON requires.
 */
package app.map.layers

import app.weather.model.SymbolModels
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

// Sources and layers of the shapes on the map. Ids are the fixed prefix plus the model's id;
// ContentDrawLambda removes them by the same ids.

private fun polygonOf(outline: List<LatLng>): Polygon =
    // A GeoJSON ring is closed: it ends on its first point.
    Polygon.fromLngLats(listOf((outline + outline.take(1)).map { Point.fromLngLat(it.longitude, it.latitude) }))

/**
 * Filled regions: one source and one fill layer per region.
 */
class RegionFillManager {
    fun addRegion(style: Style, region: SymbolModels.RegionFillModel) {
        // Ids depend only on the model's id, so a region must be removed before the same id is
        // added again; the style keeps one source per id.
        val sourceId = "brinefen_layer_region_fill_source" + region.id
        style.addSource(GeoJsonSource(sourceId, polygonOf(region.outline)))
        LayerIds.addInOrder(
            style,
            FillLayer("brinefen_layer_region_fill_layer" + region.id, sourceId)
                .withProperties(PropertyFactory.fillColor(region.color)),
        )
    }
}

/**
 * Region borders: one source and one line layer coloured and sized from the model.
 */
class RegionOutlineManager {
    fun addRegion(style: Style, region: SymbolModels.RegionOutlineModel) {
        val sourceId = "brinefen_layer_region_outline_source" + region.id
        style.addSource(GeoJsonSource(sourceId, polygonOf(region.outline)))
        LayerIds.addInOrder(
            style,
            LineLayer("brinefen_layer_region_outline_layer" + region.id, sourceId).withProperties(
                PropertyFactory.lineColor(region.color),
                PropertyFactory.lineWidth(region.width),
            ),
        )
    }
}

/**
 * Rectangles: one source shared by a fill layer and an outline layer.
 */
class RectangleManager {
    fun addRectangle(style: Style, rectangle: SymbolModels.RectangleModel) {
        val sourceId = "brinefen_layer_rectanglesource" + rectangle.id
        val bounds = rectangle.bounds
        // The corners go north-west, north-east, south-east, south-west; polygonOf closes the ring
        // back at north-west, giving five positions.
        val corners = listOf(
            LatLng(bounds.latitudeNorth, bounds.longitudeWest),
            LatLng(bounds.latitudeNorth, bounds.longitudeEast),
            LatLng(bounds.latitudeSouth, bounds.longitudeEast),
            LatLng(bounds.latitudeSouth, bounds.longitudeWest),
        )
        // The fill and outline layers below both read this source.
        style.addSource(GeoJsonSource(sourceId, polygonOf(corners)))
        LayerIds.addInOrder(
            style,
            FillLayer("brinefen_layer_rectangle_fill_layer" + rectangle.id, sourceId)
                .withProperties(PropertyFactory.fillColor(rectangle.fillColor)),
        )
        // Added after the fill, so addInOrder receives the outline second.
        LayerIds.addInOrder(
            style,
            LineLayer("brinefen_layer_rectangle_outline_layer" + rectangle.id, sourceId)
                .withProperties(PropertyFactory.lineColor(rectangle.outlineColor)),
        )
    }
}

/** Zoom-scaled images: the image is stored in the style under the model's id. */
class ContentManager {
    /**
     * The image id and the layer's iconImage must match, which is why both use content.id.
     */
    fun addContent(style: Style, content: SymbolModels.ZoomScaledImageModel) {
        val sourceId = "brinefen_layer_zoom_scaled_image_source" + content.id
        // The image is registered before the layer that refers to it.
        style.addImage(content.id, content.image)
        style.addSource(
            GeoJsonSource(sourceId, Point.fromLngLat(content.position.longitude, content.position.latitude)),
        )
        // The icon size follows the zoom linearly between the given stops.
        val stops = content.sizeAtZoom.entries.sortedBy { it.key }
            .map { Expression.stop(it.key, it.value) }.toTypedArray()
        // Interpolation needs ascending zooms, hence the sort above. With stops {10: 0.5, 14:
        // 1.0}, zoom 12 gives size 0.75. Overlap is allowed, so icons are never hidden by
        // collisions.
        LayerIds.addInOrder(
            style,
            SymbolLayer("brinefen_layer_zoom_scaled_image_layer" + content.id, sourceId).withProperties(
                PropertyFactory.iconImage(content.id),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconSize(Expression.interpolate(Expression.linear(), Expression.zoom(), *stops)),
            ),
        )
    }
}
