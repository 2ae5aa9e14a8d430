/*
 * Converts a map style DTO into the app's MapStyle by copying each field unchanged, except
 * bounding polygons, which are rebuilt from raw coordinate arrays into MapPolygon objects.
 */
package mapsetting.dto

import app.geo.LocationCoordinate2DImpl
import app.map.MapPolygon
import app.map.MapStyle

internal fun MapStyleDto.toMapLayer(): MapStyle = MapStyle(
    id = this.id,
    name = this.name,
    description = this.description,
    copyright = this.copyright,
    coverage = this.coverage,
    coverageCode = this.coverageCode,
    styleUrl = this.styleUrl,
    thumbUrl = this.thumbUrl,
    rasterUrl = this.rasterUrl,
    isProOnly = this.isProOnly,
    zoomLevelProOverlay = this.zoomLevelProOverlay,
    overlays = this.overlays,
    bbox = this.bbox,
    proOverlays = this.proOverlays,
    allowOfflineDownloading = this.allowOfflineDownloading,
    // Source polygons are [longitude, latitude] arrays; swap them into (latitude, longitude) pairs.
    boundingPolygons = this.boundingPolygons?.map { polygonArray ->
        val points = polygonArray.map { Pair(it[1], it[0]) }
        // Each polygon gets only outerPoints; for input point [10.0, 47.5], latitude becomes 47.5
        // and longitude 10.0. A null polygon list stays null.
        MapPolygon().apply {
            outerPoints = points.map { LocationCoordinate2DImpl(it.first, it.second) }
        }
    },
)
