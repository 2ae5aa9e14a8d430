/*
 * Pairs a webcam with a weather location id; only distanceKm may be null.
 */
package com.brinefen.mobile.weather.core.model

data class WebcamForLocation(
    val weatherLocationId: String,
    val webcam: Webcam,
    val distanceKm: Int?,
    val apiOrderIndex: Int,
)
