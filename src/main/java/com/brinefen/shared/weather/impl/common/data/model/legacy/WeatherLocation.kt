/*
 * Maps legacy API weather locations to the same WeatherLocationEntity that the newer mapping
 * writes, one entity per DTO.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherLocationDto

internal fun List<WeatherLocationDto>.toEntities() = map { it.toEntity() }

/**
 * Unlike the newer mapping, type is kept here. incaOffset is optional, and both offsets become
 * null when it is absent.
 */
fun WeatherLocationDto.toEntity() =
    WeatherLocationEntity(
        id = id,
        name = name,
        stateId = stateId,
        height = height,
        lat = lat,
        long = long,
        type = type,
        incaOffsetTop = incaOffset?.top,
        incaOffsetLeft = incaOffset?.left,
    )
