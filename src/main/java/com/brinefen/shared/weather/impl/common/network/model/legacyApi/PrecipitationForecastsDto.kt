/*
 * Serializable model mapping keys to an optional forecast list and two timestamps; every field
 * defaults to null, so absent keys decode without error.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrecipitationForecastsDto(
    @SerialName("Forecasts")
    val forecasts: List<PrecipitationForecastDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null,
    @SerialName("TimestampNextUpdate")
    val nextUpdateTimestamp: Long? = null,
)
