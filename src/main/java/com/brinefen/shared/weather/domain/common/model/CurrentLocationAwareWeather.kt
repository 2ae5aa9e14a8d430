/*
 * Pairs current weather with its Location relative to the device.
 */
package com.brinefen.shared.weather.domain.common.model

data class CurrentLocationAwareWeather(
    val currentWeather: CurrentWeather,
    val location: Location,
)
