/*
 * Wind data for a station report, where each field defaults to null when absent from the input.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WeatherStationWindDto(
    val value: Int? = null,
    val directionText: String? = null,
    val degrees: Float? = null
)
