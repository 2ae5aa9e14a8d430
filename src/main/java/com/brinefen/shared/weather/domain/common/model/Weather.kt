package com.brinefen.shared.weather.domain.common.model

import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import app.geo2.Timezone
import kotlin.time.Instant
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs

/**
 * Only weatherLocationId and updatedAt are required; every other field may be null. The two
 * forecast lists are never null but may be empty.
 */
data class Weather(
    val weatherLocationId: String,
    val elevation: Int?,
    val location: String?,
    val source: String?,
    val isGeolocationBased: Boolean?,
    val forecastCurrent: ForecastCurrent?,
    val forecastsShort: List<WeatherForecastShort>,
    val forecastsLong: List<WeatherForecastLong>,
    val incaOffset: IncaOffset?,
    val updatedAt: Instant,
    val timezone: Timezone?,
    val lat: Double?,
    val lng: Double?,
)

/**
 * Picks the long forecast closest to today (undated ones count as today), its interval closest to now,
 * and keeps only the short forecasts whose hour has not fully passed yet.
 */
fun Weather.toCurrentWeather(): CurrentWeather {
    val now = Clock.System.now()
    val timeZone = TimeZone.currentSystemDefault()
    val nowDateTime = now.toLocalDateTime(timeZone)
    val today = nowDateTime.date

    // The day difference is absolute, so the date nearest today wins, and today beats past dates.
    val forecastLong = forecastsLong.minByOrNull {
        val itemDate = (it.date ?: today).toJavaLocalDate()
        abs(itemDate.toEpochDay() - today.toJavaLocalDate().toEpochDay())
    }
    // Undated intervals count as now, giving distance zero, so one would always be chosen.
    val forecastShort = forecastLong?.weatherForecastLongIntervals?.minByOrNull {
        (it.timestamp ?: now).minus(now).absoluteValue.inWholeMilliseconds
    }

    // An entry stays until its start plus one hour passes, so 14:00 is kept through 15:00; undated
    // entries are dropped.
    val filteredForecasts = forecastsShort.filter { forecast ->
        val timestamp = forecast.timestamp ?: return@filter false
        timestamp.plus(1.toDuration(DurationUnit.HOURS)).toLocalDateTime(timeZone) >= nowDateTime
    }

    return CurrentWeather(
        copy(forecastsShort = filteredForecasts),
        forecastShort,
        forecastLong,
    )
}
