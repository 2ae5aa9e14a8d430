package com.brinefen.shared.weather.domain.common.model

import kotlinx.datetime.LocalDate

/**
 * One day of the long forecast, with its intervals and the day's weather text where known.
 */
data class WeatherForecastLong(
    val date: LocalDate?,
    val tmin: Long?,
    val tmax: Long?,
    val symbol: String?,
    val symbolBackground: String?,
    val symbolOriginal: String?,
    val symbolText: String?,
    val snowLine: Long?,
    val windTextKmh: String?,
    val windTextBft: String?,
    val windTextMs: String?,
    val windTextKn: String?,
    val windIndex: Int?,
    val symbolWind: String?,
    val windDirection: Float?,
    val windDirectionText: String?,
    val precipitation: Float?,
    val precipitationIndex: Long?,
    val precipitationChance: Float?,
    val sun: Long?,
    val sunIndex: Long?,
    val nSnow: String?,
    val nSnowIndex: Long?,
    val nSnowShow: Boolean?,
    val sunInfo: SunInfo?,
    val weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    val weatherText: WeatherText?,
)
