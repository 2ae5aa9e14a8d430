package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defines an INCA Temperature Map, which contains the image to be displayed on the map.
 */
@Entity(
    tableName = "inca_temperature_map",
)
data class IncaTemperatureMapEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    /**
     * The country that this INCA temperature map belongs to.
     */
    val countryId: Long,
    /**
     * Url of the image of the temperature map.
     */
    val srcImageUrl: String,
    /**
     * Formatted time string that should be displayed for this temperature map.
     */
    val formattedTime: String,
    /**
     * Timestamp of the [formattedTime] displayed for the temperature map.
     */
    val timestamp: Long,
    /**
     * Is the temperature map showing a forecast?
     */
    val isForecast: Boolean,
    /**
     * Is this the current temperature map?
     */
    val isCurrent: Boolean,
)
