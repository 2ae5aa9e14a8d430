package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON model for a weather location.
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
