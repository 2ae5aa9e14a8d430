/*
 * Holds one thumbnail URL keyed to a LocalDate, with value-based equality.
 */
package com.brinefen.shared.weather.domain.webcams.model

import kotlinx.datetime.LocalDate

data class ArchiveThumbnail(
    val date: LocalDate,
    val thumbnailUrl: String
)
