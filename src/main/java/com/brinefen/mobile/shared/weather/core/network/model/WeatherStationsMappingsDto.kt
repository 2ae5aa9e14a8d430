/*
 * Decodes a weather location's string ID and its nested list of station entries, each read as a
 * WeatherStationsMappingDto; a key missing from the JSON leaves its field null.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationsMappingsDto(
    @SerialName("ID_WeatherLocations")
    val weatherLocationId: String? = null,
    @SerialName("WeatherStations")
    val weatherStationsMapping: List<WeatherStationsMappingDto>? = null,
)
