/*
 * Holds one forecast text record decoded from JSON with kotlinx.serialization, mapping the
 * @SerialName keys onto Kotlin properties.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing, and date values stay unparsed strings.
 */
@Serializable
data class WeatherTextDto(
    @SerialName("Referenz") val referenz: String? = null,
    @SerialName("ID_Referenz") val referenzId: Long? = null,
    @SerialName("ID_WetterPrognosenTexteTypen") val wetterPrognosenTexteTypenId: Long? = null,
    @SerialName("Datum") val datum: String? = null,
    @SerialName("Quelle") val quelle: String? = null,
    @SerialName("DatumZeit") val datumZeit: String? = null,
    @SerialName("DayOffset") val dayOffset: Long? = null,
    @SerialName("Text") val text: String? = null,
)
