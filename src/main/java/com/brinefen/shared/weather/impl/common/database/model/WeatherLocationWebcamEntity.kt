/*
 * Links a weather location to a webcam, with the distance in kilometres and an API order index.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WeatherLocationWebcamEntity(
    val weatherLocationId: String,
    val webcamId: Long,
    val distanceKm: Int,
    val apiOrderIndex: Int,
)
