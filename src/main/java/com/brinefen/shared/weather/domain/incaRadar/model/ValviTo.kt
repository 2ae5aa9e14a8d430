/*
 * Immutable record pairing an image URL with a time, status flags and a country id.
 */
package com.brinefen.shared.weather.domain.incaRadar.model

data class ValviTo(
    val srcImageUrl: String,
    val formattedTime: String,
    val timestamp: Long,
    val isForecast: Boolean,
    val isCurrent: Boolean,
    val countryId: Long,
)
