package app.geo

import app.location.LocationCoordinate2D

/**
 * A plain value holder for a coordinate pair.
 */
data class LocationCoordinate2DImpl(
    override val latitude: Double,
    override val longitude: Double
) : LocationCoordinate2D
