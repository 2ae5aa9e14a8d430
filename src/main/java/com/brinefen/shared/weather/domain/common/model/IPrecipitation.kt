/*
 * Describes a precipitation record over a start-to-end time window, with its next update time and
 * three optional image URLs.
 */
package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant
import kotlinx.datetime.LocalDate

interface IPrecipitation {
    val id: Long
    val interval: Int
    /**
     * Only day among the dates is nullable.
     */
    val day: LocalDate?
    val startTimestamp: Instant
    val endTimestamp: Instant
    val nextUpdateTimestamp: Instant
    val timestamp: Instant
    val thumbImageUrl: String?
    val fullImageUrl: String?
    val detailImageUrl: String?
}
