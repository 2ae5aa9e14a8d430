/*
 * Room row for a stored precipitation analysis, holding timestamps, interval, country key, flags
 * and three image URLs.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.time.Instant

/**
 * Most columns are nullable; the mapper in this package skips rows that lack interval, start, end
 * or the current flag.
 */
@Entity
data class PrecipitationAnalysisEntity(
    @PrimaryKey
    val id: Long = 0,
    val timestamp: Instant,
    val nextUpdateTimestamp: Instant,
    val intervalHours: Int?,
    val startTimestamp: Instant?,
    val endTimestamp: Instant?,
    val isProOnly: Boolean?,
    val countryId: Long?,
    val isCurrent: Boolean?,
    val thumbImageUrl: String?,
    val detailImageUrl: String?,
    val fullImageUrl: String?,
)
