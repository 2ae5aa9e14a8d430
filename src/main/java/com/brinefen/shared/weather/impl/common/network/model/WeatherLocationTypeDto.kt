/*
 * Serializable location type, decoded from the `type` field of `WeatherLocationDto`.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class WeatherLocationTypeDto(
    val name: String,
    val id: String,
    val reference: String,
)
