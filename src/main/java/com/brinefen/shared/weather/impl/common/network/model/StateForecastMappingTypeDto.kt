/*
 * Serializable type part of the state forecast mapping; both fields are required when decoding.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StateForecastMappingTypeDto(
    val mountain: Boolean,
    val reference: String,
)
