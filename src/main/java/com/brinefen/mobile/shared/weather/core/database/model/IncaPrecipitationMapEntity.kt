/*
 * Stores one precipitation map frame for a country: image URL, display time, timestamp, and
 * forecast and current flags.
 */
package com.brinefen.mobile.shared.weather.core.database.model

data class IncaPrecipitationMapEntity(
    val id: Long = 0,
    val countryId: Long,
    val srcImageUrl: String,
    val formattedTime: String,
    val timestamp: Long,
    val isForecast: Boolean,
    val isCurrent: Boolean,
)
