package app.map2

import app.metrics.Dimensions
import kf.GeoArea

/**
 * Adds the visible bounds to the projection; equality compares bounds as well as camera fields.
 */
internal data class MapProjectionImpl(
    override val center: Dimensions,
    override val zoom: Double,
    override val bearing: Double,
    override val pitch: Double,
    val bounds: GeoArea,
) : MapProjection
