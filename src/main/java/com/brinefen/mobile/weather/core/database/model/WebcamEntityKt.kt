/*
 * Maps stored webcam records to the external Webcam model, copying every field one for one with no
 * conversion or defaulting.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.Webcam

fun WebcamEntity.toExternalModel() = Webcam(
    id = id,
    elevation = elevation,
    description = description,
    location = location,
    copyrightText = copyrightText,
    copyrightLink = copyrightLink,
    latitude = latitude,
    longitude = longitude,
    timestamp = timestamp,
    imageUrl = imageUrl,
    thumbnailUrl = thumbnailUrl,
    archiveBaseLink = archiveBaseLink,
    archiveImageBaseUrl = archiveImageBaseUrl,
    videoUrl = videoUrl,
)

/**
 * Keeps the list's order and size, so an empty list maps to an empty list.
 */
fun List<WebcamEntity>.toExternalModels() = map { it.toExternalModel() }
