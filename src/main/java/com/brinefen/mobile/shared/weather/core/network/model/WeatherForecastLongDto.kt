/*
 * Decodes one long-range forecast entry from JSON whose keys are German into Kotlin properties
 * using kotlinx.serialization. Every property is nullable and defaults to null, so a key that is
 * absent or explicitly null decodes to null instead of failing. The nested sun details and the
 * list of intervals decode through their own serializable DTO types.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import com.brinefen.shared.weather.impl.common.network.model.SunInfoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName must match the wire key exactly, while the Kotlin names may differ from it, for
 * example "RichtungWind" maps to windDirection and "WindText" to windTextKmh. Long fields reject
 * fractional JSON numbers, but Float fields accept them.
 */
@Serializable
data class WeatherForecastLongDto(
    @SerialName("Datum") val dateString: String? = null,
    @SerialName("Tmin") val tmin: Long? = null,
    @SerialName("Tmax") val tmax: Long? = null,
    @SerialName("Symbol") val symbol: String? = null,
    @SerialName("SymbolBackground") val symbolBackground: String? = null,
    @SerialName("SymbolOriginal") val symbolOriginal: String? = null,
    @SerialName("SymbolText") val symbolText: String? = null,
    @SerialName("Sgrenze") val sGrenze: Long? = null,
    @SerialName("WindText") val windTextKmh: String? = null,
    @SerialName("WindTextBft") val windTextBft: String? = null,
    @SerialName("WindTextMs") val windTextMs: String? = null,
    @SerialName("WindTextKn") val windTextKn: String? = null,
    @SerialName("WindIndex") val windIndex: Long? = null,
    @SerialName("SymbolWind") val symbolWind: String? = null,
    @SerialName("RichtungWind") val windDirection: Float? = null,
    @SerialName("RichtungWindText") val windDirectionText: String? = null,
    @SerialName("Niederschlag") val precipitation: Float? = null,
    @SerialName("NiederschlagIndex") val niederschlagIndex: Long? = null,
    @SerialName("NiederschlagWahrscheinlichkeit") val niederschlagWahrscheinlichkeit: Float? = null,
    @SerialName("Sonne") val sonne: Long? = null,
    @SerialName("SonneIndex") val sonneIndex: Long? = null,
    @SerialName("Nschnee") val nSchnee: String? = null,
    @SerialName("NschneeIndex") val nSchneeIndex: Long? = null,
    @SerialName("NschneeAnzeigen") val nSchneeAnzeigen: Boolean? = null,
    @SerialName("SunInfo") val sunInfo: SunInfoDto? = null,
    @SerialName("Intervals") val intervals: List<WeatherForecastLongIntervalDto>? = null,
)
