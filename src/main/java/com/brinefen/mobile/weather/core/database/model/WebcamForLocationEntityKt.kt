/*
 * Converts location-linked webcam records to the external model, converting the nested webcam
 * through WebcamEntity.toExternalModel and copying the other fields unchanged.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WebcamForLocation

fun WebcamForLocationEntity.toExternalModel() = WebcamForLocation(
    weatherLocationId = weatherLocationId,
    webcam = webcam.toExternalModel(),
    distanceKm = distanceKm,
    apiOrderIndex = apiOrderIndex,
)

fun List<WebcamForLocationEntity>.toExternalModels() = map { it.toExternalModel() }
