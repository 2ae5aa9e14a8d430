/*
 * Holds one weather station entry decoded by kotlinx.serialization; a key missing from the JSON
 * leaves its Int field null.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationsMappingDto(
    @SerialName("ID")
    val weatherStationId: Int? = null,
    @SerialName("DistanceKm")
    val distanceKm: Int? = null,
)
