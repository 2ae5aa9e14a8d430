/*
 * Converts legacy API station-mapping DTOs into database rows that link a weather location to its
 * stations. The outer list flattens every mapping group, each group hands its location id to all
 * of its station entries, and each entry becomes one entity or null. Nulls are kept in the
 * returned lists, not filtered out.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsMappingDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsMappingsDto

internal fun List<WeatherStationsMappingsDto>.toEntities(): List<WeatherLocationWeatherStationEntity?> {
    return flatMap { it.toEntities() }
}

fun WeatherStationsMappingsDto.toEntities(): List<WeatherLocationWeatherStationEntity?> {
    // A group with no weatherLocationId or no station list gives an empty list, so its entries are
    // dropped.
    return weatherLocationId
        ?.let { id ->
            weatherStationsMapping?.toEntities(id) ?: emptyList()
        }
        ?: emptyList()
}

fun List<WeatherStationsMappingDto>.toEntities(
    weatherLocationId: String,
): List<WeatherLocationWeatherStationEntity?> {
    return map { it.toEntity(weatherLocationId) }
}

fun WeatherStationsMappingDto.toEntity(
    weatherLocationId: String,
): WeatherLocationWeatherStationEntity? {
    // Gives null when the station id or distanceKm is missing. The distance is stored multiplied
    // by 1000, so 2.5 becomes 2500, and the location id is trimmed.
    return weatherStationId
        ?.let { weatherStationId ->
            distanceKm?.let { distanceKm ->
                WeatherLocationWeatherStationEntity(
                    weatherLocationId = weatherLocationId.trim(),
                    weatherStationId = weatherStationId,
                    distance = distanceKm * 1000,
                )
            }
        }
}
