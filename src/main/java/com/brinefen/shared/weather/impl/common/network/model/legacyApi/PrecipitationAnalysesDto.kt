/*
 * Precipitation analysis images plus the batch timestamp and the time of the next update.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null when absent.
 */
@Serializable
data class PrecipitationAnalysesDto(
    @SerialName("Images")
    val images: List<PrecipitationAnalysisDto>? = null,
    @SerialName("Timestamp")
    val timestamp: Long? = null,
    @SerialName("TimestampNextUpdate")
    val nextUpdateTimestamp: Long? = null,
)
