/*
 * Holds one stored precipitation forecast row, with its country kept flat as an id and a name
 * rather than as a nested entity.
 */
package com.brinefen.shared.weather.impl.common.database.model

import kotlinx.datetime.LocalDate
import kotlin.time.Instant

/**
 * The id defaults to 0 when none is given.
 */
data class PrecipitationForecastEntity(
    val id: Long = 0,
    val timestamp: Instant,
    val nextUpdateTimestamp: Instant,
    val day: LocalDate?,
    val intervalHours: Int?,
    val startTimestamp: Instant?,
    val endTimestamp: Instant?,
    val isProOnly: Boolean?,
    val countryId: Long?,
    val countryName: String?,
    val thumbImageUrl: String?,
    val detailImageUrl: String?,
    val fullImageUrl: String?,
)
