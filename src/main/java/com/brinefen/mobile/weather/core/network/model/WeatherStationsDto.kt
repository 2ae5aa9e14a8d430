/*
 * Holds an optional list of station records and an optional timestamp from one payload.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class WeatherStationsDto(
    @SerialName("Stations")
    val stations: List<WeatherStationDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null
)
