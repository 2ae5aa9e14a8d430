/*
 * Immutable precipitation forecast record that implements IPrecipitation with the same members as
 * PrecipitationAnalysis, except isCurrent.
 */
package com.brinefen.shared.weather.domain.common.model

import kotlinx.datetime.LocalDate
import app.geo2.Country
import kotlin.time.Instant

/**
 * Data class equality compares all twelve properties, so two forecasts with the same id but
 * different URLs are not equal.
 */
data class PrecipitationForecast(
    override val id: Long,
    override val timestamp: Instant,
    override val nextUpdateTimestamp: Instant,
    override val day: LocalDate?,
    override val interval: Int,
    override val startTimestamp: Instant,
    override val endTimestamp: Instant,
    val isProOnly: Boolean?,
    val country: Country?,
    override val thumbImageUrl: String?,
    override val detailImageUrl: String?,
    override val fullImageUrl: String?,
) : IPrecipitation
