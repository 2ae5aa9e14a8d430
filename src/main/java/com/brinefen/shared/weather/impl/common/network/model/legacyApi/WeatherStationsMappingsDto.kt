/*
 * Decodes a legacy API weather location ID together with its list of station entries.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON that lacks either key still decode.
 */
@Serializable
data class WeatherStationsMappingsDto(
    @SerialName("ID_WeatherLocations")
    val weatherLocationId: String? = null,
    @SerialName("WeatherStations")
    val weatherStationsMapping: List<WeatherStationsMappingDto>? = null,
)
