package com.brinefen.mobile.weather.core.model

/**
 *
 * @param id String,
 * @param name Name,
 * @param stateId StateId,
 * @param height Height
 * @param lat Latitude
 * @param long Longitude
 * @param type Type of location
 * @param incaOffsetTop incaOffsetTop,
 * @param incaOffsetLeft incaOffsetLeft,
 */
data class WeatherLocation(
    val id: String,
    val name: String?,
    val stateId: Int?,
    val height: Int?,
    val lat: Double?,
    val long: Double?,
    val type: Int?,
    val incaOffsetTop: String?,
    val incaOffsetLeft: String?,
    val distance: Double? = null,
    val distancePenalized: Double? = null
)
