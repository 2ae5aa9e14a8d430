/*
 * Maps the legacy payload's two color table lists and Austria section from their JSON keys through
 * @SerialName.
 */
package com.brinefen.mobile.shared.weather.core.network.model.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let a payload that lacks any of these keys still decode.
 */
@Serializable
data class IncaDto(
    @SerialName("ColorTableSPRR") val incaPrecipitationColorTable: List<IncaPrecipitationColorTable>? = null,
    @SerialName("ColorTableTT") val incaTemperatureColorTable: List<IncaTemperatureColorTable>? = null,
    @SerialName("Austria") val austria: Austria? = null,
)
