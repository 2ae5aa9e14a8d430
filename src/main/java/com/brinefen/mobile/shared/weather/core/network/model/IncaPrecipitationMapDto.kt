/*
 * One precipitation map frame decoded from JSON; no field has a default, so decoding fails if any
 * key is missing.
 */
package com.brinefen.mobile.shared.weather.core.network.model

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
