/*
 * Decodes a JSON object that pairs a weather location ID with its list of webcams.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import com.brinefen.shared.weather.impl.common.network.model.WebcamDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class WebcamContainerDto(
    @SerialName("Cams") val webcams: List<WebcamDto>? = null,
    @SerialName("ID_WeatherLocations") val weatherLocationId: String? = null,
)
