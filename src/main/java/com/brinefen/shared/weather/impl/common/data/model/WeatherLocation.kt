/*
 * Converts domain weather locations into database entities, and network location DTOs into domain
 * locations. The two directions do not carry the same fields: some data exists on only one side
 * and is filled with null on the other.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.network.model.WeatherLocationDto

fun List<WeatherLocation>.toEntities() = map { it.toEntity() }

/**
 * Domain elevation is stored as height, and type is always written as null, so any stored type is
 * lost for entities built here.
 */
fun WeatherLocation.toEntity(): WeatherLocationEntity =
    WeatherLocationEntity(
        id = id,
        name = name,
        stateId = stateId,
        height = elevation,
        lat = lat,
        long = long,
        type = null,
        incaOffsetTop = incaOffsetTop,
        incaOffsetLeft = incaOffsetLeft,
    )

/**
 * State and country objects are flattened into an id and names. Coordinates and inca offsets are
 * not taken from the DTO, so every result has null lat, long and offsets.
 */
internal fun WeatherLocationDto.toExternalModel(): WeatherLocation =
    WeatherLocation(
        id = id,
        name = name,
        elevation = elevation,
        stateId = state.id,
        stateName = state.name,
        countryName = country.name,
        legacyType = null,
        incaOffsetTop = null,
        incaOffsetLeft = null,
        type = type.toExternalModel(),
        lat = null,
        long = null,
    )
