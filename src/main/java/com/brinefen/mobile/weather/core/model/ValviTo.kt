/*
 * One image entry with its time, forecast and current flags, and country.
 */
package com.brinefen.mobile.weather.core.model

data class ValviTo(
    val srcImageUrl: String,
    val formattedTime: String,
    val timestamp: Long,
    val isForecast: Boolean,
    val isCurrent: Boolean,
    val countryId: Long,
)
