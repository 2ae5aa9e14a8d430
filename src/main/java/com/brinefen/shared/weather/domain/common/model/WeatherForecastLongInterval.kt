package com.brinefen.shared.weather.domain.common.model

import kotlin.time.Instant

/**
 * One interval of a day's forecast; it ends at timestamp and covers interval hours.
 */
data class WeatherForecastLongInterval(
    val id: Long,
    val timestamp: Instant?,
    val forecastLongId: Long?,
    val interval: Int?,
    val windDirection: Int?,
    val windSymbol: String?,
    val windText: String?,
    val windTextBft: String?,
    val windTextMs: String?,
    val windTextKn: String?,
    val windDirectionText: String?,
    val windIndex: Int?,
    val precipitation: Float?,
    val precipitationProbability: Float?,
    val precipitationIndex: Int?,
    val sunIndex: Int?,
    val snowIndex: Int?,
    val showSnow: Boolean?,
    val symbol: String?,
    val snowLine: Int?,
    val snow: Float?,
    val sun: Float?,
    val temperature: Int?,
)
