/*
 * Builds two kinds of database rows from network webcam DTOs. The first is the webcam itself. The
 * second is a link row tying a webcam to one weather location, which records the webcam's distance
 * and its position in the response.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.shared.weather.impl.common.network.model.WebcamDto
import kotlin.math.roundToInt
import app.flow.fromSeconds

fun List<WebcamDto>.toEntities() = map { it.toEntity() }

fun WebcamDto.toEntity() =
    WebcamEntity(
        id = id.toLong(),
        elevation = elevation,
        description = description,
        location = location,
        copyrightText = copyright?.name,
        copyrightLink = copyright?.link,
        latitude = lat,
        longitude = lng,
        timestamp = fromSeconds(timestamp),
        timezone = timezone?.toEntity(),
        imageUrl = image,
        thumbnailUrl = thumbnail,
        archiveBaseLink = archiveBaseLink,
        archiveImageBaseUrl = archiveImageBaseLink,
        videoUrl = video?.link,
        externalVideoUrl = externalVideo?.link,
    )

/**
 * Every row gets the same weatherLocationId, and index is the list position, so apiOrderIndex
 * keeps the order the API returned.
 */
fun List<WebcamDto>.toWeatherLocationWebcamEntities(weatherLocationId: String): List<WeatherLocationWebcamEntity> =
    mapIndexed { index, weatherLocationWebcamDto ->
        weatherLocationWebcamDto.toWeatherLocationWebcamEntity(
            weatherLocationId = weatherLocationId,
            index = index,
        )
    }

/**
 * Distance is divided by 1000 and rounded to the nearest whole number. For example, 2600 gives
 * 2.6, which is stored as 3.
 */
fun WebcamDto.toWeatherLocationWebcamEntity(
    weatherLocationId: String,
    index: Int,
) = WeatherLocationWebcamEntity(
    weatherLocationId = weatherLocationId,
    webcamId = id.toLong(),
    // -1 when the distance is unknown
    distanceKm = distance?.let { (it / 1000f).roundToInt() } ?: -1,
    apiOrderIndex = index,
)
