/*
 * Links a numeric station ID to a distance in whole kilometres.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both values default to null, so either key may be absent.
 */
@Serializable
data class WeatherStationsMappingDto(
    @SerialName("ID")
    val weatherStationId: Int? = null,
    @SerialName("DistanceKm")
    val distanceKm: Int? = null
)
