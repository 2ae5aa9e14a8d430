package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Weather forecast short DTO from API
 */
@Serializable
data class WeatherForecastShortDto(
    @SerialName("Intervall") val interval: Int? = null,
    @SerialName("Timestamp") val timestamp: Long? = null,
    @SerialName("Symbol") val symbol: String? = null,
    @SerialName("SymbolOriginal") val symbolOriginal: String? = null,
    @SerialName("Niederschlag") val precipitation: Float? = null,
    @SerialName("NiederschlagWahrscheinlichkeit") val niederschlagWahrscheinlichkeit: Float? = null,
    @SerialName("NiederschlagIndex") val niederschlagIndex: Int? = null,
    @SerialName("SonneIndex") val sonneIndex: Int? = null,
    @SerialName("NschneeIndex") val nSchneeIndex: Int? = null,
    @SerialName("NschneeAnzeigen") val nSchneeAnzeigen: Boolean? = null,
    @SerialName("WindIndex") val windIndex: Int? = null,
    @SerialName("T") val temperature: Int? = null,
    @SerialName("SymbolText") val symbolText: String? = null,
    @SerialName("SymbolBackground") val symbolBackground: String? = null
)
