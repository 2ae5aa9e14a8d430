/*
 * Maps weather DTOs from the network layer to database entities, copying each field one to one.
 */
package com.brinefen.mobile.weather.core.data.model

import a8.Clock

import com.brinefen.mobile.shared.weather.core.database.model.WeatherEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto

internal fun List<WeatherDto>.toEntities() = map(WeatherDto::toEntity)

/**
 * The location id is trimmed of surrounding whitespace, and cacheInvalidatedOn takes
 * Clock.current.now() at mapping time, so each call stamps its own value.
 */
internal fun WeatherDto.toEntity() = WeatherEntity(
    weatherLocationId = weatherLocationId.trim(),
    geoSphereId = geoSphereId,
    elevation = elevation,
    location = location,
    source = source,
    isGeolocationBased = isGeolocationBased,
    cacheInvalidatedOn = Clock.current.now(),
)
