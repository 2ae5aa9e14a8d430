/*
 * Maps text forecast DTOs to entities, copying each field unchanged.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherTextForecastDto

/**
 * Takes a nullable list receiver: a null list maps to an empty list, so callers need no null
 * check.
 */
internal fun List<WeatherTextForecastDto>?.toEntities() =
    this?.map(WeatherTextForecastDto::toEntity) ?: emptyList()

internal fun WeatherTextForecastDto.toEntity() = WeatherTextForecastEntity(
    geoSphereWeatherForecastId = geoSphereWeatherForecastId,
    reference = reference,
    referenceId = referenceId,
    weatherForecastTextTypeId = weatherForecastTextTypeId,
    elevation = elevation,
    name = name,
)
