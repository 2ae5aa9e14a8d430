/*
 * Maps short server JSON keys onto descriptive properties for Austrian map data.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key decodes to null.
 */
@Serializable
data class Austria(
    @SerialName("MapsSPRR") val incaPrecipitationMaps: List<IncaPrecipitationMapDto>? = null,
    @SerialName("MapsTT") val incaTemperatureMaps: List<IncaTemperatureMapDto>? = null,
    @SerialName("SrcLabels") val srcLabelsImageLink: String? = null,
)
