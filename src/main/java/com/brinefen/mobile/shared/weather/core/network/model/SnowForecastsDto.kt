/*
 * Decodes a snow forecast response with kotlinx.serialization, mapping capitalised JSON keys onto
 * properties that default to null when absent.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnowForecastsDto(
    @SerialName("Forecasts")
    val forecasts: List<SnowForecastDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null,
    @SerialName("TimestampNextUpdate")
    val nextUpdateTimestamp: Long? = null,
)
