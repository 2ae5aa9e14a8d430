package com.brinefen.shared.weather.domain.common.model

/**
 * Represents the [WeatherLocation] type.
 */
data class WeatherLocationType(
    val name: String,
)
