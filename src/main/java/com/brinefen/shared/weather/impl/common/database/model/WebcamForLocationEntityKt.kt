/*
 * Converts stored webcam-for-location rows into domain models field by field, and hands the nested
 * webcam to its own converter.
 */
@file:JvmName("WebcamForLocationEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WebcamForLocation

internal fun WebcamForLocationEntity.toExternalModel(): WebcamForLocation = WebcamForLocation(
    weatherLocationId = weatherLocationId,
    webcam = webcam.toExternalModel(),
    distanceKm = distanceKm,
    apiOrderIndex = apiOrderIndex,
)

/**
 * Keeps the list's order and size.
 */
internal fun List<WebcamForLocationEntity>.toExternalModels() = map(WebcamForLocationEntity::toExternalModel)
