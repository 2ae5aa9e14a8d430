/*
 * Room table of weather texts, each tied to a reference string and id, a text type, a date and
 * provisioning and creation times.
 */
package com.brinefen.mobile.weather.core.database.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import c4.d_2
import go.i_2
import go.k_2

/**
 * The index on reference speeds up queries that filter by that column.
 */
@Entity(
    tableName = "weather_text",
    indices = [Index(value = ["reference"])],
)
data class WeatherTextEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val reference: String,
    val referenceId: Long,
    val source: String?,
    val text: String,
    val weatherForecastTextTypeId: Long,
    val date: k_2,
    val provisionedAt: i_2,
    // Defaults to the current UTC instant
    val createdAt: i_2 = i_2(d_2.c("systemUTC().instant()")),
)
