/*
 * Holds one precipitation map entry decoded from JSON whose keys are capitalized, as the
 * SerialName annotations map them.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the five keys is missing.
 */
@Serializable
data class IncaPrecipitationMapDto(
    @SerialName("Src")
    val srcImageUrl: String,
    @SerialName("Time")
    val formattedTime: String,
    @SerialName("Timestamp")
    val timestamp: Long,
    @SerialName("IsForecast")
    val isForecast: Boolean,
    @SerialName("IsCurrent")
    val isCurrent: Boolean,
)
