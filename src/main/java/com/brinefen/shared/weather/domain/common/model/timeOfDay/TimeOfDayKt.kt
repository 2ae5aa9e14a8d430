/*
 * Builds a TimeOfDay from long forecasts, either a Weather's forecastsLong or a list, and drops
 * any forecast whose sunInfo is null.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong

internal fun Weather.toTimeOfDay(): TimeOfDay =
    TimeOfDay(this.forecastsLong.mapNotNull { it.sunInfo })

internal fun List<WeatherForecastLong>.toTimeOfDay(): TimeOfDay =
    TimeOfDay(this.mapNotNull { it.sunInfo })
