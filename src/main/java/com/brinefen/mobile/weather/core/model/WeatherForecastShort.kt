package com.brinefen.mobile.weather.core.model

import kotlinx.datetime.Instant

/**
 * All fields are nullable. precipitationIndex() falls back to the rain index when nSnowShow is
 * null or false.
 */
data class WeatherForecastShort(
    val weatherLocationId: String?,
    val interval: Int?,
    val timestamp: Instant?,
    val symbol: String?,
    val symbolOriginal: String?,
    val precipitation: Float?,
    val precipitationChance: Float?,
    val precipitationIndex: Int?,
    val sunIndex: Int?,
    val nSnowIndex: Int?,
    val nSnowShow: Boolean?,
    val windIndex: Int?,
    val temperature: Int?,
    val symbolText: String?,
    val symbolBackground: String?,
) {
    // When snow is to be shown, the snow index takes the place of the precipitation index
    fun precipitationIndex(): Int? =
        if (nSnowShow == true) nSnowIndex else precipitationIndex
}
