package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that lacks any of these keys still decodes.
 */
@Serializable
data class Austria(
    // unclear; many maps are defined, but there's only one image link
    @SerialName("MapsSPRR")
    val incaPrecipitationMaps: List<IncaPrecipitationMapDto>? = null,
    @SerialName("MapsTT")
    val incaTemperatureMaps: List<IncaTemperatureMapDto>? = null,
    @SerialName("SrcLabels")
    val srcLabelsImageLink: String? = null,
)
