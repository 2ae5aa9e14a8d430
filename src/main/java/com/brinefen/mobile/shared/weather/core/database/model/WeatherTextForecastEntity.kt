/*
 * Room row for the WeatherTextForecast table. Every column except id may be null and defaults to
 * null.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "WeatherTextForecast",
)
data class WeatherTextForecastEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val geoSphereWeatherForecastId: Long? = null,
    val reference: String? = null,
    val referenceId: Long? = null,
    val weatherForecastTextTypeId: Long? = null,
    val elevation: Int? = null,
    val name: String? = null,
)
