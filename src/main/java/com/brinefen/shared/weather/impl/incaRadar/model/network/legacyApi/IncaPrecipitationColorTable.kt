/*
 * Decodes one ColorTableSPRR entry, a numeric Label and a Color string, each left null when
 * absent.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncaPrecipitationColorTable(
    @SerialName("Label") val label: Float? = null,
    @SerialName("Color") val color: String? = null,
)
