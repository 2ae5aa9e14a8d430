/*
 * Maps the JSON keys MapsSPRR, MapsTT and SrcLabels onto lists of precipitation maps, lists of
 * temperature maps and a source label string.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent key decodes to null instead of failing.
 */
@Serializable
data class Austria(

    // Inca Precipitation Maps
    @SerialName("MapsSPRR") val incaPrecipitationMaps: List<IncaPrecipitationMapDto>? = null,
    // Inca Temperature Maps
    @SerialName("MapsTT") val incaTemperatureMaps: List<IncaTemperatureMapDto>? = null,

    // source labels
    @SerialName("SrcLabels") val srcLabelsImageLink: String? = null,
)
