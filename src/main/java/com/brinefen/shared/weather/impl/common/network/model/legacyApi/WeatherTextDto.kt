/*
 * Carries one forecast text record decoded by kotlinx.serialization, with @SerialName mapping the
 * input's keys onto these properties.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable and default to null, so a missing key decodes without error.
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
