/*
 * Stored weather location row; only id is required, every other field may be null.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherLocationEntity(
    val id: String,
    val name: String?,
    val stateId: Int?,
    val height: Int?,
    val lat: Double?,
    val long: Double?,
    val type: Int?,
    val incaOffsetTop: String?,
    val incaOffsetLeft: String?
)
