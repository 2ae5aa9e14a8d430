/*
 * Describes one temperature map image for a country; its fields match the precipitation map row
 * exactly.
 */
package com.brinefen.mobile.weather.core.database.model

data class IncaTemperatureMapEntity(
    val id: Long = 0,
    val countryId: Long,
    val srcImageUrl: String,
    val formattedTime: String,
    val timestamp: Long,
    val isForecast: Boolean,
    val isCurrent: Boolean
)
