/*
 * Room row for one short forecast entry keyed to a location id; all data columns are nullable and
 * the Long key is generated.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.time.Instant

/**
 * Queries must name the table WeatherForecastEntity; an id of 0 tells Room to assign one on
 * insert.
 */
@Entity(tableName = "WeatherForecastEntity")
data class WeatherForecastShortEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val weatherLocationId: String?,
    val interval: Int?,
    val timestamp: Instant?,
    val symbol: String?,
    val symbolOriginal: String?,
    val precipitation: Float?,
    val precipitationChance: Float?,
    val precipitationIndex: Int?,
    val sunIndex: Int?,
    val nSnowIndex: Int?,
    val nSnowShow: Boolean?,
    val windIndex: Int?,
    val temperature: Int?,
    val symbolText: String?,
    val symbolBackground: String?,
)
