/*
 * Decodes a station list together with a numeric timestamp; either key may be absent and then
 * stays null.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WeatherStationsDto(
    @SerialName("Stations")
    public val stations: List<WeatherStationDto>? = null,
    @SerialName("Timestamp")
    public val timestamp: Long? = null,
)
