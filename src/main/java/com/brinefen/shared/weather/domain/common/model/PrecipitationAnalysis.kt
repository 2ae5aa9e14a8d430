/*
 * Immutable precipitation analysis record with update timestamps, a start-to-end window, an
 * optional day, country and pro flag, and three nullable image URLs.
 */
package com.brinefen.shared.weather.domain.common.model

import kotlinx.datetime.LocalDate
import app.geo2.Country
import kotlin.time.Instant

/**
 * It has the same fields as PrecipitationForecast plus isCurrent, which only this type carries.
 */
data class PrecipitationAnalysis(
    override val id: Long,
    override val timestamp: Instant,
    override val nextUpdateTimestamp: Instant,
    override val interval: Int,
    override val day: LocalDate?,
    override val startTimestamp: Instant,
    override val endTimestamp: Instant,
    val isProOnly: Boolean?,
    val country: Country?,
    val isCurrent: Boolean,
    override val thumbImageUrl: String?,
    override val detailImageUrl: String?,
    override val fullImageUrl: String?,
) : IPrecipitation
