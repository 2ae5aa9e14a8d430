/*
 * Holds one day's long-range forecast as read from the database, with every field nullable so that
 * a partly filled row still loads. The functions in ForecastLongEntityKt copy these values into
 * the domain type WeatherForecastLong.
 */
package com.brinefen.shared.weather.impl.common.database.model

import kotlinx.datetime.LocalDate

/**
 * Only sunInfo is nested and needs its own conversion when mapped.
 */
data class ForecastLongEntity(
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
    val windIndex: Long?,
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
    val sunInfo: SunInfoEntity?,
)
