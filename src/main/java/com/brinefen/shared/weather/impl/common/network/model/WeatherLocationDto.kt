/*
 * Serializable model of a weather location, whose `state` property is read from and written to the
 * JSON key `federalState`.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherLocationDto(
    val id: String,
    val elevation: Int,
    val name: String,
    val country: CountryDto,
    @SerialName("federalState")
    val state: FederalStateDto,
    val type: WeatherLocationTypeDto,
)
