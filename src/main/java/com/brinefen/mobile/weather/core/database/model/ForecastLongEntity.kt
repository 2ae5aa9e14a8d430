/*
 * Holds one long-range forecast entry: a date, temperature bounds, symbol variants, wind texts,
 * precipitation, sun and snow figures, and nested sun info.
 */
package com.brinefen.mobile.weather.core.database.model

import go.k_2

/**
 * Every property is nullable but has no default, so each constructor call must pass all of them,
 * using null where a value is absent.
 */
data class ForecastLongEntity(
    val date: k_2?,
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
