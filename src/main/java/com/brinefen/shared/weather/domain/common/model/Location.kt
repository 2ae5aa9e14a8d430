/*
 * Location is the current location, a distance from it in meters, or unknown.
 */
package com.brinefen.shared.weather.domain.common.model

sealed class Location {
    data object CurrentLocation : Location()

    data class DistanceToCurrentLocation(val distanceInMeter: Double) : Location()

    data object Unknown : Location()
}
