/*
 * Decodes a JSON object holding two colour-table lists and Austria data.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields default to null, so absent keys decode without error.
 */
@Serializable
data class IncaDto(
    @SerialName("ColorTableSPRR")
    val incaPrecipitationColorTable: List<IncaPrecipitationColorTable>? = null,
    @SerialName("ColorTableTT")
    val incaTemperatureColorTable: List<IncaTemperatureColorTable>? = null,
    @SerialName("Austria")
    val austria: Austria? = null,
)
