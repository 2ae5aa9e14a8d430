/*
 * Data record for one short-range forecast step of a location, where every field except id is
 * nullable.
 */
package com.brinefen.mobile.weather.core.database.model

import go.i_2

/**
 * Only id has a default (0), so each other field must be passed explicitly, even as null.
 */
data class WeatherForecastShortEntity(
    val id: Long = 0,
    val weatherLocationId: String?,
    val interval: Int?,
    val timestamp: i_2?,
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
)
