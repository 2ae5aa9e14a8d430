/*
 * Holds one row of current forecast per weather location, keyed by weather_location_id.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlin.time.Instant

@Entity(tableName = "forecast_current")
data class ForecastCurrentEntity(
    @PrimaryKey @ColumnInfo(name = "weather_location_id") val weatherLocationId: String,
    val timestamp: Instant?,
    @Embedded val symbol: SymbolEntity?,
    @Embedded val temperature: TemperatureEntity?,
)
