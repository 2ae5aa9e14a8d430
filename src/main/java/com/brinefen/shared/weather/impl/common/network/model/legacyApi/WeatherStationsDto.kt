package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The station block of the legacy export: the stations and when they were measured.
 */
@Serializable
data class WeatherStationsDto(
    @SerialName("Stations")
    val stations: List<WeatherStationDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null,
)
