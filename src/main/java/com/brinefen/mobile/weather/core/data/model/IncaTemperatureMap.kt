/*
 * Maps temperature map frames from the network into database entities under one countryId, keeping
 * the image URL, the timestamp and the forecast and current flags.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureMapEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaTemperatureMapDto

fun List<IncaTemperatureMapDto>.toEntities(countryId: Long) =
    map { it.toEntity(countryId) }

/**
 * The entity's time column takes the DTO's formattedTime, while timestamp is copied as it is.
 */
fun IncaTemperatureMapDto.toEntity(countryId: Long) = IncaTemperatureMapEntity(
    countryId = countryId,
    srcImageUrl = srcImageUrl,
    time = formattedTime,
    timestamp = timestamp,
    isForecast = isForecast,
    isCurrent = isCurrent,
)
