package com.brinefen.shared.weather.domain.common.model

import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import app.geo2.Timezone
import kotlin.time.Instant

/**
 * Only weatherLocationId and updatedAt are required; every other field may be null. The two
 * forecast lists are never null but may be empty.
 */
data class Weather(
    val weatherLocationId: String,
    val elevation: Int?,
    val location: String?,
    val source: String?,
    val isGeolocationBased: Boolean?,
    val forecastCurrent: ForecastCurrent?,
    val forecastsShort: List<WeatherForecastShort>,
    val forecastsLong: List<WeatherForecastLong>,
    val incaOffset: IncaOffset?,
    val updatedAt: Instant,
    val timezone: Timezone?,
    val lat: Double?,
    val lng: Double?,
)
