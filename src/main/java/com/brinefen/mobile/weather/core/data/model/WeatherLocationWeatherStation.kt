/*
 * Flattens station mapping DTOs into location-to-station link entities. Each outer DTO carries one
 * location id and a list of station mappings; the id is passed down to each mapping, and
 * incomplete records become empty lists or null entries.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationWeatherStationEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherStationsMappingDto
import com.brinefen.mobile.shared.weather.core.network.model.WeatherStationsMappingsDto

/**
 * A missing location id or a missing mapping list yields an empty list rather than an error.
 */
internal fun WeatherStationsMappingsDto.toEntities(): List<WeatherLocationWeatherStationEntity?> {
    val weatherLocationId = weatherLocationId ?: return emptyList()
    val weatherStationMappings = weatherStationsMapping ?: return emptyList()
    return weatherStationMappings.toEntities(weatherLocationId)
}

/**
 * flatten joins the per-location lists into one, so the result keeps the null entries from
 * rejected mappings and callers must handle them.
 */
internal fun List<WeatherStationsMappingsDto>.toEntities() =
    map(WeatherStationsMappingsDto::toEntities).flatten()

internal fun List<WeatherStationsMappingDto>.toEntities(
    weatherLocationId: String,
) = map { entry -> entry.toEntity(weatherLocationId) }

/**
 * Returns null when the station id or the distance is missing; the location id is trimmed here.
 */
internal fun WeatherStationsMappingDto.toEntity(
    weatherLocationId: String
): WeatherLocationWeatherStationEntity? {
    val weatherStationId = weatherStationId ?: return null
    val distance = distanceKm ?: return null
    return WeatherLocationWeatherStationEntity(
        weatherLocationId = weatherLocationId.trim(),
        weatherStationId = weatherStationId,
        distanceKm = distance,
    )
}
