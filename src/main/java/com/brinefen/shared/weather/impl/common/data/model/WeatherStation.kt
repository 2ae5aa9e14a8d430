/*
 * Turns network weather station readings into database entities, one per DTO, in list order.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.network.model.WeatherStationDto
import app.flow.fromSeconds

fun List<WeatherStationDto>.toEntities() = map { it.toEntity() }

/**
 * Timestamp seconds pass through fromSeconds. Symbol, precipitation and sun are optional and
 * become null when absent, while temperature is read without a null check.
 */
fun WeatherStationDto.toEntity() =
    WeatherStationEntity(
        id = id,
        name = name,
        elevation = elevation,
        symbol = symbol?.brinefen,
        timestamp = fromSeconds(timestamp),
        temperature = temperature.value,
        precipitation = precipitation?.value,
        sunIndex = sun?.index,
        link = link,
    )
