package com.brinefen.shared.weather.impl.common.database.model

import kotlin.time.Instant

import kotlinx.datetime.LocalDate

import kotlin.time.Clock

/**
 * Database row for a forecast text; id defaults to 0 and createdAt to Clock.System.now() at
 * construction, unless a value is passed.
 */
data class WeatherTextEntity(
    val id: Long = 0,
    val reference: String,
    val referenceId: Long,
    val source: String?,
    val text: String,
    val weatherForecastTextTypeId: Long,
    val date: LocalDate,
    val provisionedAt: Instant,
    val createdAt: Instant = Clock.System.now(),
)
