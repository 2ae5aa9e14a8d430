/*
 * Room table of weather forecast text entries in which every column except the key is nullable.
 */
package com.brinefen.mobile.weather.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/*
 * data class:
 *   used for compare, copy, equals functions
 */
@Entity(
    tableName = "weather_text_forecast",
)
/**
 * Every field has a default, so an instance can be built with no arguments, and an id of 0 lets
 * Room assign the key on insert.
 */
data class WeatherTextForecastEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val geoSphereWeatherForecastId: Long? = null,
    val reference: String? = null,
    val referenceId: Long? = null,
    val weatherForecastTextTypeId: Long? = null,
    val elevation: Int? = null,
    val name: String? = null,
)
