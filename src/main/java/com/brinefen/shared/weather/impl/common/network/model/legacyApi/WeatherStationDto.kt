package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One station of the legacy export's station block. Everything but the id may be missing; the
 * timestamp is in seconds.
 */
@Serializable
data class WeatherStationDto(
    @SerialName("ID") val id: Int,
    @SerialName("Name") val name: String? = null,
    @SerialName("ID_Bundesland") val stateId: Int? = null,
    @SerialName("Seehoehe") val elevation: Int? = null,
    @SerialName("Symbol") val symbol: String? = null,
    @SerialName("Timestamp") val timestamp: Long? = null,
    @SerialName("T") val temperature: Float? = null,
    @SerialName("RRR1") val precipitation: Float? = null,
    @SerialName("Sonne") val sunIndex: Int? = null,
    @SerialName("Link") val detailUrl: String? = null,
)
