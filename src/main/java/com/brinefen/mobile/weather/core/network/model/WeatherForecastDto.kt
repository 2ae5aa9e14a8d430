/*
 * Decodes a forecast block with an optional texts list and Long timestamp; absent JSON keys become
 * null.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherForecastDto(
    @SerialName("Texte")
    val texts: List<WeatherForecastTextDto>? = null,
    @SerialName("Timestamp")
    val provisionTimestamp: Long? = null,
)
