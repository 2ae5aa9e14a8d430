/*
 * Room table of temperature map frames, one row per image per country, holding the source image
 * URL, its time and whether it is a forecast or the current frame.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "inca_temperature_map"
)
/**
 * Room does not generate the id, so each row takes its key from the caller; the default is 0L.
 */
data class IncaTemperatureMapEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 0L,
    val countryId: Long,
    val srcImageUrl: String,
    val formattedTime: String,
    val timestamp: Long,
    val isForecast: Boolean,
    val isCurrent: Boolean,
)
