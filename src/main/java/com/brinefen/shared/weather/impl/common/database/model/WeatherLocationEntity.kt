/*
 * Room row for a weather location, keyed by a caller-supplied String id with all other columns
 * nullable.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "weather_locations",
)
data class WeatherLocationEntity(
    @PrimaryKey val id: String,
    val name: String?,
    val stateId: Int?,
    val height: Int?,
    val lat: Double?,
    val long: Double?,
    val type: Int?,
    val incaOffsetTop: String?,
    val incaOffsetLeft: String?,
)
