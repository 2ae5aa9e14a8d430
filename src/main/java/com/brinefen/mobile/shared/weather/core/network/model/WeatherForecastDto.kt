/*
 * Forecast payload decoded by kotlinx.serialization from JSON keys "Texte" and "Timestamp".
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding still succeeds when either key is absent.
 */
@Serializable
data class WeatherForecastDto(
    @SerialName("Texte")
    val texts: List<WeatherForecastTextDto>? = null,
    @SerialName("Timestamp")
    val provisionTimestamp: Long? = null,
)
