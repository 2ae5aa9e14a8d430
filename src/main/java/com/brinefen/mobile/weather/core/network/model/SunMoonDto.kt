/*
 * Describes the sun and moon payload of a weather response as a kotlinx.serialization data class,
 * mapping capitalized JSON keys onto Kotlin properties.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes. Times stay raw Long
 * values, and the phase arrives as a number plus two name strings.
 */
@Serializable
data class SunMoonDto(
    @SerialName("Sunrise") val sunrise: Long? = null,
    @SerialName("Sunset") val sunset: Long? = null,
    @SerialName("CivilTwilightBegin") val civilTwilightBegin: Long? = null,
    @SerialName("CivilTwilightEnd") val civilTwilightEnd: Long? = null,
    @SerialName("Moonrise") val moonrise: Long? = null,
    @SerialName("Moonset") val moonset: Long? = null,
    @SerialName("Phase") val phase: Int? = null,
    @SerialName("PhaseNameDe") val phaseNameDe: String? = null,
    @SerialName("PhaseNameEn") val phaseNameEn: String? = null,
    @SerialName("ID_WeatherLocations") val weatherLocationId: String? = null,
)
