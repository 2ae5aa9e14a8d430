/*
 * Serializable wrapper that holds one nested offset object, decoded with kotlinx.serialization.
 */
package com.brinefen.shared.weather.impl.incaRadar.model.network

import kotlinx.serialization.Serializable

@Serializable
data class IncaDto(
    val offset: OffsetDto
)
