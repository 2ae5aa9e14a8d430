/*
 * Serializable wrapper holding a single required offset; decoding fails if that key is missing.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class IncaDto(
    val offset: OffsetDto,
)
