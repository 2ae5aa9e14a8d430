/*
 * Plain data record for one weather location: identifiers, optional metadata fields and a Long
 * update time.
 */
package com.brinefen.mobile.weather.core.database.model

data class WeatherEntity(
    val weatherLocationId: String,
    val geoSphereId: Int,
    val elevation: Int?,
    val location: String?,
    val source: String?,
    val isGeolocationBased: Boolean?,
    val updatedAt: Long,
)
