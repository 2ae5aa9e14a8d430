/*
 * Links a webcam to a weather location, with its distance and API order index.
 */
package com.brinefen.mobile.weather.core.database.model

data class WebcamForLocationEntity(
    val weatherLocationId: String,
    val webcam: WebcamEntity,
    val distanceKm: Int,
    val apiOrderIndex: Int,
)
