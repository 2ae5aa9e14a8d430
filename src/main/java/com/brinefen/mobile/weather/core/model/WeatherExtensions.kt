/*
 * Turns a Weather into a CurrentWeather by comparing its forecasts with one clock reading in the
 * system zone: it picks the nearest daily, short and interval entries, and drops short forecasts
 * whose hour has passed.
 */
@file:JvmName("WeatherKt")

package com.brinefen.mobile.weather.core.model

import kotlin.math.abs
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun Weather.toCurrentWeather(): CurrentWeather {
    val now = Clock.System.now()
    val zoneInfo = TimeZone.currentSystemDefault()
    val nowDateTime = now.toLocalDateTime(zoneInfo)
    val today = nowDateTime.date

    // Picks the smallest day distance, so the date nearest today wins. A null date counts as today
    // (distance 0).
    val wfl = forecastsLong
        .minByOrNull { wfl ->
            abs((wfl.date ?: today).toEpochDays() - today.toEpochDays())
        }

    // Null timestamps count as now and so tie as nearest; an empty list yields null.
    val wfs = forecastsShort
        .minByOrNull { wfs ->
            ((wfs.timestamp ?: now) - now).absoluteValue.toLong(DurationUnit.MILLISECONDS)
        }

    // Intervals come only from the chosen daily forecast, so there is none without one.
    val wfli = wfl?.weatherForecastLongIntervals
        ?.minByOrNull { wfli ->
            ((wfli.timestamp ?: now) - now).absoluteValue.toLong(DurationUnit.MILLISECONDS)
        }

    val weather = copy(forecastsShort = forecastsShort.filter { wfs ->
        wfs.isCurrentHourOrLater(zoneInfo, nowDateTime)
    })

    return CurrentWeather(
        weather = weather,
        weatherForecastLongInterval = wfli,
        forecastShort = wfs,
        forecastLong = wfl,
    )
}

private fun WeatherForecastShort.isCurrentHourOrLater(timeZone: TimeZone, now: LocalDateTime): Boolean {
    // A 13:00 forecast stays through 14:00 local time; null timestamps are dropped.
    return (timestamp ?: return false).plus(1.hours).toLocalDateTime(timeZone) >= now
}
