/*
 * Maps weather location DTOs to entities field by field; type is stored as incaTypeId, and the
 * nested incaOffset is flattened into two columns, both null when the offset is absent.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherLocationDto

internal fun List<WeatherLocationDto>.toEntities() = map(WeatherLocationDto::toEntity)

internal fun WeatherLocationDto.toEntity() = WeatherLocationEntity(
    id = id,
    name = name,
    stateId = stateId,
    height = height,
    lat = lat,
    long = long,
    incaTypeId = type,
    incaOffsetTop = incaOffset?.top,
    incaOffsetLeft = incaOffset?.left,
)
