package com.brinefen.shared.weather.domain.common.model

/**
 * Represents a weather station and its readings.
 */
data class WeatherStation(
    val name: String,
    val symbol: Symbol? = null,
    val temperature: Temperature,
    val precipitation: Precipitation? = null,
    val sun: Sun? = null,
    val link: String?,
)
