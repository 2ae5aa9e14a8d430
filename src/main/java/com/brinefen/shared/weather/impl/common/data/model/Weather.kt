/*
 * Maps weather location DTOs into two database shapes, WeatherEntity and WeatherLocationEntity,
 * and maps a domain Weather to a domain WeatherLocation. Both DTO mappings read the same fields.
 * WeatherEntity keeps nested federal state, timezone and INCA data through their own toEntity
 * mappers. WeatherLocationEntity flattens these into a state id and string offsets.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.incaRadar.data.model.toEntity
import kotlinx.datetime.Clock

internal fun List<WeatherDto>.toEntities(): List<WeatherEntity> {
    return this.map { it.toEntity() }
}

fun WeatherDto.toEntity(): WeatherEntity {
    return WeatherEntity(
        weatherLocationId = id.trim().toString(),
        elevation = elevation,
        location = name,
        countryId = country.id,
        federalState = federalState.toEntity(),
        timezone = timezone.toEntity(),
        lat = lat,
        lng = lng,
        incaOffset = inca?.toEntity(),
        source = source,
        isGeolocationBased = isGeoLocationBased,
        updatedAt = Clock.System.now().toEpochMilliseconds(),
    )
}

/**
 * Only id, name and elevation are set; the nine remaining constructor arguments are passed
 * positionally as null.
 */
fun Weather.toWeatherLocation(): WeatherLocation {
    return WeatherLocation(
        id = weatherLocationId,
        name = location,
        elevation = elevation,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
}

fun List<WeatherDto>.toWeatherLocationEntities(): List<WeatherLocationEntity> {
    return this.map { it.toWeatherLocationEntity() }
}

fun WeatherDto.toWeatherLocationEntity(): WeatherLocationEntity {
    return WeatherLocationEntity(
        id = id,
        name = name,
        stateId = federalState.id,
        height = elevation,
        lat = lat,
        long = lng,
        type = null,
        incaOffsetTop = inca?.offset?.let { "${it.top}" },
        incaOffsetLeft = inca?.offset?.let { "${it.left}" },
    )
}
