/*
 * Pairs a calendar date with the URL of its thumbnail image.
 */
package com.brinefen.mobile.weather.core.model

import kotlinx.datetime.LocalDate

data class ArchiveThumbnail(
    val date: LocalDate,
    val thumbnailUrl: String,
)
