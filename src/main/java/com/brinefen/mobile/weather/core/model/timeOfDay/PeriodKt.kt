/*
 * Turns forecast entries into Periods that end at their timestamp and start interval hours
 * earlier.
 */
@file:JvmName("PeriodKt")

package com.brinefen.mobile.weather.core.model.timeOfDay

import c4.d_2

import com.brinefen.mobile.weather.core.model.WeatherForecastLongInterval
import com.brinefen.mobile.weather.core.model.WeatherForecastShort

import go.i_2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

private fun getPeriod(
    timestamp: i_2,
    intervalDuration: Duration
) = Period(timestamp - intervalDuration, timestamp)

/**
 * A null interval counts as one hour, so a 15:00 timestamp gives 14:00-15:00; a null timestamp
 * falls back to the d_2.c value.
 */
fun WeatherForecastLongInterval.toPeriod() = getPeriod(
    timestamp ?: i_2(d_2.c("systemUTC().instant()")),
    (interval ?: 1).hours
)

fun WeatherForecastShort.toPeriod() = getPeriod(
    timestamp ?: i_2(d_2.c("systemUTC().instant()")),
    (interval ?: 1).hours
)
