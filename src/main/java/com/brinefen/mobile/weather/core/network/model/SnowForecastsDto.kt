/*
 * Describes a snow forecast payload decoded from JSON, mapping its capitalized keys to properties.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class SnowForecastsDto(
    @SerialName("Forecasts")
    val forecasts: List<SnowForecastDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null,
    @SerialName("TimestampNextUpdate")
    val nextUpdateTimestamp: Long? = null,
)
