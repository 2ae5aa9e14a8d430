package app.geo

import app.location.LocationCoordinate2D
import app.metrics.Dimensions

/**
 * A plain value holder for a coordinate pair; as map Dimensions its height is the latitude and its
 * width the longitude.
 */
data class LocationCoordinate2DImpl(
    override val latitude: Double,
    override val longitude: Double
) : LocationCoordinate2D, Dimensions {
    override val width: Double get() = longitude
    override val height: Double get() = latitude
}
