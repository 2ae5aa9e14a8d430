/*
 * Pairs a weather location id with one webcam, plus an optional distance and an order index.
 */
package com.brinefen.shared.weather.domain.common.model

import com.brinefen.shared.weather.domain.webcams.model.Webcam

data class WebcamForLocation(
    val weatherLocationId: String,
    val webcam: Webcam,
    val distanceKm: Int?,
    val apiOrderIndex: Int,
)
