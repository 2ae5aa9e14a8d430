/*
 * Immutable text record tied to a reference and a date, carrying provisioning and creation
 * instants.
 */
package com.brinefen.shared.weather.domain.common.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.LocalDate

/**
 * The opt-in is needed because kotlin.time.Instant is marked experimental.
 */
@OptIn(ExperimentalTime::class)
data class WeatherText(
    val id: Long,
    val reference: String,
    val referenceId: Long,
    val source: String?,
    val text: String,
    val weatherForecastTextTypeId: Long,
    val date: LocalDate,
    val stateName: String?,
    val provisionedAt: Instant,
    val createdAt: Instant,
)
