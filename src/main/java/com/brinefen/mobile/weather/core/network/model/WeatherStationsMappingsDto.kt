/*
 * Pairs a string location ID with its list of station and distance entries.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationsMappingsDto(
    @SerialName("ID_WeatherLocations")
    val weatherLocationId: String? = null,
    @SerialName("WeatherStations")
    val weatherStationsMapping: List<WeatherStationsMappingDto>? = null
)
