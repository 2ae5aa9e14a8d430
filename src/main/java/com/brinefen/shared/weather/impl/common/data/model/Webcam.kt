package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.shared.weather.impl.common.network.model.WebcamDto
import kotlin.math.MathKt as c_2
import app.flow.fromSeconds

/**
 * Converts webcams one to one, keeping list order.
 */
fun List<WebcamDto>.toEntities() = map { it.toEntity() }

fun WebcamDto.toEntity() =
    WebcamEntity(
        id = id,
        elevation = elevation,
        description = description,
        location = location,
        copyrightName = copyright?.name,
        copyrightLink = copyright?.link,
        lat = lat,
        lng = lng,
        timestampDuration = fromSeconds(timestamp),
        timezone = timezone?.toEntity(),
        image = image,
        thumbnail = thumbnail,
        archiveBaseLink = archiveBaseLink,
        archiveImageBaseLink = archiveImageBaseLink,
        videoLink = video?.link,
        externalVideoLink = externalVideo?.link,
    )

/**
 * The list index becomes sortOrder, so the order of the incoming list is the order stored for this
 * location.
 */
fun List<WebcamDto>.toWeatherLocationWebcamEntities(weatherLocationId: String): List<WeatherLocationWebcamEntity> =
    mapIndexed { index, weatherLocationWebcamDto ->
        weatherLocationWebcamDto.toWeatherLocationWebcamEntity(
            weatherLocationId = weatherLocationId,
            index = index,
        )
    }

/**
 * Links one webcam to a weather location; distance is divided by 1000 before passing through
 * c_2.b.
 */
fun WebcamDto.toWeatherLocationWebcamEntity(
    weatherLocationId: String,
    index: Int,
) = WeatherLocationWebcamEntity(
    weatherLocationId = weatherLocationId,
    webcamId = id,
    // -1 when the distance is unknown
    distanceInMeter = distance?.let { c_2.b(it / 1000f) } ?: -1,
    sortOrder = index,
)
