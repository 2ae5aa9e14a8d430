/*
 * Holds one text weather forecast record decoded with kotlinx.serialization, mapping each source
 * JSON key to an English-named property and nesting its long-form forecast entries.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a record that lacks any of these keys still decodes.
 */
@Serializable
data class WeatherTextForecastDto(
    @SerialName("ID_WetterPrognosenZAMG")
    val geoSphereWeatherForecastId: Long? = null,
    @SerialName("Referenz")
    val reference: String? = null,
    @SerialName("ID_Referenz")
    val referenceId: Long? = null,
    @SerialName("ID_WetterPrognosenTypen")
    val weatherForecastTextTypeId: Long? = null,
    @SerialName("Hoehe")
    val elevation: Int? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("ForecastLong")
    val forecastsLong: List<WeatherForecastLongDto>? = null,
)
