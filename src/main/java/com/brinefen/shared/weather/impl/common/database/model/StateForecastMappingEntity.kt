/*
 * Holds a stored link from a weather location id to an optional elevation, place, country, federal
 * state and mapping type.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class StateForecastMappingEntity(
    val id: Long = 0,
    val weatherLocationId: String,
    val elevation: Int?,
    val location: String?,
    val country: CountryEntity?,
    val federalState: FederalStateEntity?,
    val type: StateForecastMappingTypeEntity?,
)
