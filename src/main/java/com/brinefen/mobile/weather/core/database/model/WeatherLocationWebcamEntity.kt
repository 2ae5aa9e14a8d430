/*
 * Links a location to a webcam with whole-kilometre distance and order index.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherLocationWebcamEntity(
    val weatherLocationId: String,
    val webcamId: Long,
    val distanceKm: Int,
    val apiOrderIndex: Int
)
