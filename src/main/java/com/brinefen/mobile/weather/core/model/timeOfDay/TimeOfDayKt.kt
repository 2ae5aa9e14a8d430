/*
 * Builds a TimeOfDay from the sunInfo of long forecasts, skipping forecasts without one, for a
 * Weather or a plain list.
 */
@file:JvmName("TimeOfDayKt")

package com.brinefen.mobile.weather.core.model.timeOfDay

import com.brinefen.mobile.weather.core.model.Weather
import com.brinefen.mobile.weather.core.model.WeatherForecastLong

fun Weather.toTimeOfDay(): TimeOfDay {
    return TimeOfDay(sunInfoList = forecastsLong.mapNotNull { it.sunInfo })
}

fun List<WeatherForecastLong>.toTimeOfDay(): TimeOfDay {
    return TimeOfDay(sunInfoList = mapNotNull { it.sunInfo })
}
