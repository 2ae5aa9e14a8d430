/*
 * Pairs a webcam with a weather location, its distance and API order.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WebcamForLocationEntity(
    val weatherLocationId: String,
    val webcam: WebcamEntity,
    val distanceKm: Int,
    val apiOrderIndex: Int,
)
