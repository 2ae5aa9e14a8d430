package app.map2

import app.metrics.Dimensions

/**
 * Read-only view of a map camera; center is a Dimensions value, not a geographic coordinate.
 */
interface MapProjection {
    val center: Dimensions
    val pitch: Double
    val zoom: Double
    val bearing: Double
}
