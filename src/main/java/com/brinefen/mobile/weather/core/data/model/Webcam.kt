/*
 * Maps webcam network DTOs to database entities: one pair of functions builds the webcam rows, the
 * other builds the rows linking webcams to a weather location with their distance and response
 * position. Any DTO missing a required value is dropped from the result list instead of failing
 * the whole mapping.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.i_2

import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationWebcamEntity
import com.brinefen.mobile.shared.weather.core.database.model.WebcamEntity
import com.brinefen.mobile.shared.weather.core.network.model.WebcamDto

fun List<WebcamDto>.toEntities(): List<WebcamEntity> = mapNotNull(WebcamDto::toEntity)

fun WebcamDto.toEntity(): WebcamEntity? {
    return WebcamEntity(
        id = id ?: return null,
        elevation = elevation,
        description = description,
        location = location,
        copyrightText = copyrightText,
        copyrightLink = copyrightLink,
        latitude = latitude,
        longitude = longitude,
        timestamp = timestamp?.let { i_2.a_2.b(i_2.Companion, it) },
        imageUrl = imageUrl,
        thumbnailUrl = thumbnailUrl,
        archiveBaseLink = archiveBaseLink,
        archiveImageBaseUrl = archiveImageBaseUrl,
        videoUrl = videoUrl,
    )
}

/**
 * apiOrderIndex is the position in the original list, counted before dropping, so for DTOs [a, b
 * without id, c] c gets index 2 and index 1 is absent.
 */
fun List<WebcamDto>.toWeatherLocationWebcamEntities(weatherLocationId: String): List<WeatherLocationWebcamEntity> =
    mapIndexedNotNull { index, webcam -> webcam.toWeatherLocationWebcamEntity(weatherLocationId, index) }

fun WebcamDto.toWeatherLocationWebcamEntity(
    weatherLocationId: String,
    apiOrderIndex: Int,
): WeatherLocationWebcamEntity? {
    return WeatherLocationWebcamEntity(
        weatherLocationId = weatherLocationId,
        webcamId = id ?: return null,
        distance = distanceKm ?: return null,
        apiOrderIndex = apiOrderIndex,
    )
}
