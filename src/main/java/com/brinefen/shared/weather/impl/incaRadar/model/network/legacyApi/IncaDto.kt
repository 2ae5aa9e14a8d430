/*
 * Decodes the legacy JSON via kotlinx.serialization, mapping the keys ColorTableSPRR, ColorTableTT
 * and Austria onto two color-table lists and an Austria object.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a payload that lacks any of these keys still decode.
 */
@Serializable
data class IncaDto(
    @SerialName("ColorTableSPRR") val incaPrecipitationColorTable: List<IncaPrecipitationColorTable>? = null,
    @SerialName("ColorTableTT") val incaTemperatureColorTable: List<IncaTemperatureColorTable>? = null,
    @SerialName("Austria") val austria: Austria? = null,
)
