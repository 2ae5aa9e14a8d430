package app.map2

import app.location.LocationCoordinate2D

/**
 * Read-only view of a map camera; center is the geographic coordinate the camera looks at.
 */
interface MapProjection {
    val center: LocationCoordinate2D
    val tilt: Double
    val zoom: Double
    val bearing: Double
}
