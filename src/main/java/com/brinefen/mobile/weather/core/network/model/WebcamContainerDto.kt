/*
 * Deserializes a JSON object pairing a webcam list with one weather location identifier.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class WebcamContainerDto(
    @SerialName("Cams")
    val webcams: List<WebcamDto>? = null,
    @SerialName("ID_WeatherLocations")
    val weatherLocationId: String? = null,
)
