/*
 * Decodes one legacy API station entry, its ID and its distance in whole kilometres, from JSON.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationsMappingDto(
    @SerialName("ID")
    val weatherStationId: Int? = null,
    @SerialName("DistanceKm")
    val distanceKm: Int? = null,
)
