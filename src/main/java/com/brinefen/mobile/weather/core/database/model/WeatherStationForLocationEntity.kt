/*
 * Row shape that joins an embedded station's columns with a location id and a nullable distance.
 */
package com.brinefen.mobile.weather.core.database.model

import androidx.room.Embedded

data class WeatherStationForLocationEntity(
    val weatherLocationId: String,
    @Embedded
    val weatherStationEntity: WeatherStationEntity,
    val distanceKm: Int?,
)
