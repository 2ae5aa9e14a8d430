/*
 * Holds one long-range forecast interval as a plain data class, later copied field by field into
 * WeatherForecastLongInterval.
 */
package com.brinefen.mobile.weather.core.database.model

import go.i_2

/**
 * id defaults to 0 and every other field defaults to null, so an instance can be built from only
 * the values at hand.
 */
data class ForecastLongIntervalEntity(
    val id: Long = 0,
    val timestamp: i_2? = null,
    val forecastLongId: Long? = null,
    val interval: Int? = null,
    val windDirection: Int? = null,
    val windSymbol: String? = null,
    val windText: String? = null,
    val windTextBft: String? = null,
    val windTextMs: String? = null,
    val windTextKn: String? = null,
    val windDirectionText: String? = null,
    val windIndex: Int? = null,
    val precipitation: Float? = null,
    val precipitationProbability: Float? = null,
    val precipitationIndex: Int? = null,
    val sunIndex: Int? = null,
    val snowIndex: Int? = null,
    val showSnow: Boolean? = null,
    val symbol: String? = null,
    val snowLine: Int? = null,
    val snow: Float? = null,
    val sun: Float? = null,
    val temperature: Int? = null,
)
