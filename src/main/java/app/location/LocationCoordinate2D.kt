/*
 * A shared interface, so the map code and the geo code can use either implementation.
 */
package app.location

/**
 * A point on the earth given by latitude and longitude in degrees.
 */
interface LocationCoordinate2D {
    val latitude: Double
    val longitude: Double
}
