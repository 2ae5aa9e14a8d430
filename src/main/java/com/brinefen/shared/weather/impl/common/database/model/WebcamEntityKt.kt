/*
 * Maps stored webcam rows to domain Webcam objects, either one row at a time or as a whole list,
 * with the list form calling the single-row form for each element.
 */
@file:JvmName("WebcamEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.webcams.model.Webcam

/**
 * Fields are copied as they are; only the timezone is converted, through its own toExternalModel,
 * and it stays null when absent.
 */
fun WebcamEntity.toExternalModel(): Webcam = Webcam(
    id = id,
    elevation = elevation,
    description = description,
    location = location,
    copyrightText = copyrightText,
    copyrightLink = copyrightLink,
    latitude = latitude,
    longitude = longitude,
    timestamp = timestamp,
    timezone = timezone?.let { it.toExternalModel() },
    imageUrl = imageUrl,
    thumbnailUrl = thumbnailUrl,
    archiveBaseLink = archiveBaseLink,
    archiveImageBaseUrl = archiveImageBaseUrl,
    videoUrl = videoUrl,
    externalVideoUrl = externalVideoUrl,
)

/**
 * Keeps the input order and size, so an empty list yields an empty list.
 */
fun List<WebcamEntity>.toExternalModels(): List<Webcam> = map { it.toExternalModel() }
