/*
 * Maps weather station DTOs to entities, yielding null for a station that lacks required data, so
 * the list result can hold nulls.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.DateTime

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherStationDto

internal fun List<WeatherStationDto>.toEntities() = map { it.toEntity() }

/**
 * Returns null when name is null or when timestamp is null; the timestamp check runs inside the
 * constructor arguments, after the name check.
 */
internal fun WeatherStationDto.toEntity(): WeatherStationEntity? {
    val name = name ?: return null
    return WeatherStationEntity(
        id = id,
        name = name,
        stateId = stateId,
        seaLevel = seaLevel,
        symbol = symbol,

        dateTime = DateTime.fromTimestamp(timestamp ?: return null),

        temperature = temperature,
        precipitation = precipitation,
        sunIndex = sunIndex,

        detailUrl = detailUrl,
    )
}
