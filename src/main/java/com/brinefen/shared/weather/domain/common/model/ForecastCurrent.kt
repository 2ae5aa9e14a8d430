/*
 * Current forecast snapshot in which every field, including location id and timestamp, is
 * nullable.
 */
package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant

data class ForecastCurrent(
    val weatherLocationId: String?,
    val timestamp: Instant?,
    val symbol: Symbol?,
    val temperature: Temperature?,
)
