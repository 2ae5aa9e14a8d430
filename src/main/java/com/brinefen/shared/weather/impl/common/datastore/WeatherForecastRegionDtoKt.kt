/*
 * Maps forecast regions between the serializable form and the domain type, copying both fields
 * unchanged in either direction so neither side gains or loses data.
 */
@file:JvmName("WeatherForecastRegionDtoKt")

package com.brinefen.shared.weather.impl.common.datastore

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion

fun WeatherForecastRegionDto.toDomain() = WeatherForecastRegion(
    referenceId = referenceId,
    referenceType = referenceType,
)

fun WeatherForecastRegion.toDto() = WeatherForecastRegionDto(
    referenceId = referenceId,
    referenceType = referenceType,
)
