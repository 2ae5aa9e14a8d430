/*
 * Holds one precipitation map frame decoded by kotlinx.serialization from capitalized JSON keys;
 * all five keys are required, since none has a default.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaPrecipitationMapDto(
    @SerialName("Src") val srcImageUrl: String,
    @SerialName("Time") val formattedTime: String,
    @SerialName("Timestamp") val timestamp: Long,
    @SerialName("IsForecast") val isForecast: Boolean,
    @SerialName("IsCurrent") val isCurrent: Boolean,
)
