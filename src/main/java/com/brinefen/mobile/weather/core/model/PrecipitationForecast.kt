/*
 * Holds one precipitation forecast record; only id, timestamp and nextUpdateTimestamp are
 * non-null, and every other field, including the three image URLs, may be null.
 */
package com.brinefen.mobile.weather.core.model

import go.i_2
import go.k_2

data class PrecipitationForecast(
    val id: Long,
    val timestamp: i_2,
    val nextUpdateTimestamp: i_2,
    val day: k_2?,
    val interval: Int?,
    val startTimestamp: i_2?,
    val endTimestamp: i_2?,
    val isProOnly: Boolean?,
    val country: Country?,
    val thumbImageUrl: String?,
    val detailImageUrl: String?,
    val fullImageUrl: String?,
)
