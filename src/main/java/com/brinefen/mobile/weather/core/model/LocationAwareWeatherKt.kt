/*
 * Builds the current-weather variant by converting the weather and carrying the location over
 * unchanged.
 */
@file:JvmName("LocationAwareWeatherKt")

package com.brinefen.mobile.weather.core.model

fun LocationAwareWeather.toCurrentWeather(): CurrentLocationAwareWeather = CurrentLocationAwareWeather(
    currentWeather = weather.toCurrentWeather(),
    location = location,
)
