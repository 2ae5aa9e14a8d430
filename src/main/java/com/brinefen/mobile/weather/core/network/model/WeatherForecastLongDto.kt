/*
 * Holds one entry of the long-range forecast as decoded by kotlinx.serialization, with each
 * @SerialName mapping a JSON key onto a Kotlin property. Nested values decode through SunInfoDto
 * and a list of WeatherForecastLongIntervalDto, so those types must be serializable too. The class
 * only carries data: the date stays a raw string, and wind arrives as several text fields next to
 * numeric index and direction values.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks a key still
 * decodes, leaving that property null. Callers must null-check each field before using it.
 */
@Serializable
data class WeatherForecastLongDto(
    @SerialName("Datum")
    val dateString: String? = null,
    // Temperature data
    @SerialName("Tmin")
    val tmin: Long? = null,        // Minimum temperature
    @SerialName("Tmax")
    val tmax: Long? = null,        // Maximum temperature
    // Symbol data
    @SerialName("Symbol")
    val symbol: String? = null,
    @SerialName("SymbolBackground")
    val symbolBackground: String? = null,
    @SerialName("SymbolOriginal")
    val symbolOriginal: String? = null,
    @SerialName("SymbolText")
    val symbolText: String? = null,
    // Snow line
    @SerialName("Sgrenze")
    val sGrenze: Long? = null,
    // Wind data
    @SerialName("WindText")
    val windTextKmh: String? = null,
    @SerialName("WindTextBft")
    val windTextBft: String? = null,
    @SerialName("WindTextMs")
    val windTextMs: String? = null,
    @SerialName("WindTextKn")
    val windTextKn: String? = null,
    @SerialName("WindIndex")
    val windIndex: Long? = null,
    @SerialName("SymbolWind")
    val symbolWind: String? = null,
    @SerialName("RichtungWind")
    val windDirection: Float? = null,
    @SerialName("RichtungWindText")
    val windDirectionText: String? = null,
    // Precipitation data
    @SerialName("Niederschlag")
    val precipitation: Float? = null,
    @SerialName("NiederschlagIndex")
    val niederschlagIndex: Long? = null,
    @SerialName("NiederschlagWahrscheinlichkeit")
    val niederschlagWahrscheinlichkeit: Float? = null,
    // Weather conditions
    @SerialName("Sonne")
    val sonne: Long? = null,
    @SerialName("SonneIndex")
    val sonneIndex: Long? = null,
    @SerialName("Nschnee")
    val nSchnee: String? = null,
    @SerialName("NschneeIndex")
    val nSchneeIndex: Long? = null,
    @SerialName("NschneeAnzeigen")
    val nSchneeAnzeigen: Boolean? = null,
    @SerialName("SunInfo")
    val sunInfo: SunInfoDto? = null,
    // Intervals of the day
    @SerialName("Intervals")
    val intervals: List<WeatherForecastLongIntervalDto>? = null,
)
