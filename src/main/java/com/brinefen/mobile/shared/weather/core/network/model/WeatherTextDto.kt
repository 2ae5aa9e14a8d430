/*
 * Holds one weather forecast text record decoded by kotlinx.serialization, mapping the JSON keys
 * named in each SerialName onto Kotlin properties.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes and
 * leaves that property null.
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
