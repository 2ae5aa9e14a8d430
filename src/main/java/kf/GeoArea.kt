/*
 * Holds four edge coordinates of an area, and toString labels them BrinefenAreaImpl.
 */
package kf

data class GeoArea(
    val latNorth: Double,
    val latSouth: Double,
    val longEast: Double,
    val longWest: Double
) {
    override fun toString(): String =
        "BrinefenAreaImpl(latNorth=$latNorth, latSouth=$latSouth, longEast=$longEast, longWest=$longWest)"
}
