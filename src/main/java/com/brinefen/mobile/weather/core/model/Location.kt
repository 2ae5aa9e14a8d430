/*
 * Where a weather result applies: the current location, a distance in metres from it, or unknown.
 */
package com.brinefen.mobile.weather.core.model

sealed class Location {
    data class DistanceToCurrentLocation(val distanceInMeter: Double) : Location()

    data object CurrentLocation : Location()

    data object Unknown : Location()
}
