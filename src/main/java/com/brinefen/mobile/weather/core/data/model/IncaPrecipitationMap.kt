/*
 * Maps precipitation map frames from the network into database entities under one countryId,
 * keeping the image URL, the timestamp and the forecast and current flags.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationMapEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaPrecipitationMapDto

fun List<IncaPrecipitationMapDto>.toEntities(countryId: Long) =
    map { it.toEntity(countryId) }

/**
 * The entity's time column takes the DTO's formattedTime, while timestamp is copied as it is.
 */
fun IncaPrecipitationMapDto.toEntity(countryId: Long) = IncaPrecipitationMapEntity(
    countryId = countryId,
    srcImageUrl = srcImageUrl,
    time = formattedTime,
    timestamp = timestamp,
    isForecast = isForecast,
    isCurrent = isCurrent
)
