/*
 * Maps legacy weather station DTOs to database entities, one result per DTO in the same order,
 * with nulls left in the list.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationDto

import app.flow.fromSeconds

internal fun List<WeatherStationDto>.toEntities(): List<WeatherStationEntity?> {
    return map { it.toEntity() }
}

fun WeatherStationDto.toEntity(): WeatherStationEntity? {
    // Gives null when name or timestamp is missing, or when fromSeconds gives null for the
    // timestamp. detailUrl is stored as link.
    val name = name ?: return null
    val timestamp = timestamp ?: return null
    return WeatherStationEntity(
        id = id,
        name = name,
        elevation = elevation,
        symbol = symbol,
        timestamp = fromSeconds(timestamp) ?: return null,
        temperature = temperature,
        precipitation = precipitation,
        sunIndex = sunIndex,
        link = detailUrl,
    )
}
