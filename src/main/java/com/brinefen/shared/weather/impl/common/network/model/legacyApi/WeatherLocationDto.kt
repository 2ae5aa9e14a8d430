/*
 * Maps one location record from the legacy API's JSON keys onto Kotlin properties through
 * kotlinx.serialization.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only ID must be present when decoding; any other missing key leaves its property null.
 */
@Serializable
data class WeatherLocationDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("ID_Bundesland")
    val stateId: Int? = null,
    @SerialName("Hoehe")
    val height: Int? = null,
    @SerialName("Lat")
    val lat: Double? = null,
    @SerialName("Lng")
    val long: Double? = null,
    @SerialName("Typ")
    val type: Int? = null,
    @SerialName("IncaOffset")
    val incaOffset: IncaOffset? = null,
)
