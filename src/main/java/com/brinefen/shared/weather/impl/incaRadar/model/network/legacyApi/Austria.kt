/*
 * Legacy payload with optional precipitation and temperature map lists and a source-labels image
 * link.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes.
 */
@Serializable
data class Austria(
    @SerialName("MapsSPRR") val incaPrecipitationMaps: List<IncaPrecipitationMapDto>? = null,
    @SerialName("MapsTT") val incaTemperatureMaps: List<IncaTemperatureMapDto>? = null,
    @SerialName("SrcLabels") val srcLabelsImageLink: String? = null,
)
