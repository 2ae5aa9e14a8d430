/*
 * Maps weather through toCurrentWeather and keeps location unchanged; Java sees these functions
 * under LocationAwareWeatherKt.
 */
@file:JvmName("LocationAwareWeatherKt")

package com.brinefen.shared.weather.domain.common.model

fun LocationAwareWeather.toCurrentWeather(): CurrentLocationAwareWeather = CurrentLocationAwareWeather(
    currentWeather = weather.toCurrentWeather(),
    location = location,
)
