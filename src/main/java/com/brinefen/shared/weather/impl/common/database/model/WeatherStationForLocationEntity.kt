/*
 * Pairs a full station row with a location id and an optional distance.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WeatherStationForLocationEntity(
    val weatherLocationId: String,
    val weatherStationEntity: WeatherStationEntity,
    val distance: Int?,
)
