package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire model for one interval from the long-range forecast.
 *
 * Every field is optional and defaults to null when absent from the JSON.
 */
@Serializable
data class WeatherForecastLongIntervalDto(
    @SerialName("Timestamp") val timestamp: Long? = null,
    @SerialName("Intervall") val interval: Int? = null,
    @SerialName("RichtungWind") val windDirection: Int? = null,
    @SerialName("SymbolWind") val windSymbol: String? = null,
    @SerialName("WindText") val windText: String? = null,
    @SerialName("WindTextBft") val windTextBft: String? = null,
    @SerialName("WindTextMs") val windTextMs: String? = null,
    @SerialName("WindTextKn") val windTextKn: String? = null,
    @SerialName("RichtungWindText") val windDirectionText: String? = null,
    @SerialName("WindIndex") val windIndex: Int? = null,
    @SerialName("Niederschlag") val precipitation: Float? = null,
    @SerialName("NiederschlagWahrscheinlichkeit") val precipitationProbability: Float? = null,
    @SerialName("NiederschlagIndex") val precipitationIndex: Int? = null,
    @SerialName("SonneIndex") val sunIndex: Int? = null,
    @SerialName("NschneeIndex") val snowIndex: Int? = null,
    @SerialName("NschneeAnzeigen") val showSnow: Boolean? = null,
    @SerialName("Symbol") val symbol: String? = null,
    @SerialName("Sgrenze") val snowLine: Int? = null,
    @SerialName("Nschnee") val snow: Float? = null,
    @SerialName("Sonne") val sun: Float? = null,
    @SerialName("T") val temperature: Int? = null,
)
