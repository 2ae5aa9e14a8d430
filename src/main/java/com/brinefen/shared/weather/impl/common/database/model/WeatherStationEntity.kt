/*
 * Holds one stored weather station row: id, name and timestamp are required, while elevation,
 * symbol, measurements and link may be null; the opt-in is needed because kotlin.time.Instant is
 * experimental.
 */
package com.brinefen.shared.weather.impl.common.database.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
data class WeatherStationEntity(
    val id: Int,
    val name: String,
    val elevation: Int?,
    val symbol: String?,
    val timestamp: Instant,
    val temperature: Float?,
    val precipitation: Float?,
    val sunIndex: Int?,
    val link: String?,
)
