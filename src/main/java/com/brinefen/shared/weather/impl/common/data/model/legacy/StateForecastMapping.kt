/*
 * Maps state forecast mapping DTOs to database entities. The nested country, federal state and
 * type values are converted by their own toEntity extensions.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.data.model.toEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto

/**
 * A null list is accepted and gives an empty list instead of failing.
 */
internal fun List<StateForecastMappingDto>?.toEntities(): List<StateForecastMappingEntity> {
    return this?.map { it.toEntity() } ?: emptyList()
}

/**
 * The DTO id becomes weatherLocationId and its name becomes location.
 */
fun StateForecastMappingDto.toEntity() =
    StateForecastMappingEntity(
        weatherLocationId = id,
        elevation = elevation,
        location = name,
        country = country.toEntity(),
        federalState = federalState.toEntity(),
        type = type.toEntity(),
    )
