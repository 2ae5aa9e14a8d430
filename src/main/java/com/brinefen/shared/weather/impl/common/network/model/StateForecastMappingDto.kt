/*
 * Serializable record nesting country, federal-state and type objects; with no defaults, decoding
 * requires every key.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StateForecastMappingDto(
    val id: String,
    val elevation: Int,
    val name: String,
    val country: CountryDto,
    val federalState: FederalStateDto,
    val type: StateForecastMappingTypeDto,
)
