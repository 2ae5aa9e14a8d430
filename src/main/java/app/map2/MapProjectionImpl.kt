/*
 * Camera state implementing MapProjection, plus a bounds area the interface does not expose.
 */
package app.map2

import app.location.LocationCoordinate2D
import kf.GeoArea

internal data class MapProjectionImpl(
    override val center: LocationCoordinate2D,
    override val zoom: Double,
    override val bearing: Double,
    override val tilt: Double,
    val bounds: GeoArea,
) : MapProjection
