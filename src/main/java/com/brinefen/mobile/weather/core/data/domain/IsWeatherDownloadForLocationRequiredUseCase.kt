/*
 * Decides whether a location's weather must be downloaded again by loading its stored weather with
 * forecasts and checking the earliest forecast. Short-term forecasts are used when present and are
 * stale once the earliest timestamp is more than six hours old. Otherwise long-term forecasts are
 * stale unless the earliest date is today in the device time zone. A missing result, weather,
 * forecast list or timestamp all lead to true.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.model.Weather
import com.brinefen.mobile.weather.core.model.WeatherForecastLong
import com.brinefen.mobile.weather.core.model.WeatherForecastShort
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import r8.firstResult
import timber.log.Timber
import kotlin.time.Duration.Companion.hours

class IsWeatherDownloadForLocationRequiredUseCase(
    private val weatherRepository: WeatherRepository,
) {
    companion object {
        private const val TAG = "IsWeatherDownloadForLocationRequiredUseCase"

        // Data is out of date if older than 6 hours
        private val OUT_OF_DATE_THRESHOLD = 6.hours
    }

    private fun isFirstForecastShortOutOfDate(forecasts: List<WeatherForecastShort>): Boolean {
        Timber.tag(TAG).e("[$TAG] check isFirstForecastShortOutOfDate")

        // Null timestamps sort as the far future, so a forecast that has a time is preferred. The
        // chosen one has a null timestamp only when every forecast does, and then the check
        // returns true.
        val firstForecast = forecasts.minByOrNull {
            (it.timestamp ?: Instant.DISTANT_FUTURE).toEpochMilliseconds()
        } ?: return true
        return firstForecast.timestamp?.let(::isTimestampOutOfDate) ?: true
    }

    private fun isForecastLongOutOfDate(forecasts: List<WeatherForecastLong>): Boolean {
        Timber.tag(TAG).e("[$TAG] check isForecastLongOutOfDate")

        val firstForecast = forecasts.minByOrNull { it.date?.toEpochDays() ?: Int.MAX_VALUE } ?: return true
        // Example: if the earliest long forecast is dated yesterday, the epoch days differ and the
        // data counts as out of date. A null date never matches today, so it also yields true.
        val isFirstForecastAtSameDay = firstForecast.date?.toEpochDays() ==
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toEpochDays()

        return !isFirstForecastAtSameDay
    }

    private fun isLatestForecastOutOfDate(
        weather: Weather?,
    ): Boolean {
        if (weather == null) return true
        val isOutOfDate = when {
            weather.forecastsShort.isNotEmpty() -> {
                isFirstForecastShortOutOfDate(weather.forecastsShort)
            }
            weather.forecastsLong.isNotEmpty() -> {
                isForecastLongOutOfDate(weather.forecastsLong)
            }
            else -> true
        }
        return isOutOfDate
    }

    private fun isTimestampOutOfDate(timestamp: Instant): Boolean {
        val duration = Clock.System.now() - timestamp
        Timber.tag(TAG).e("[$TAG][isTimestampOutOfDate] duration: $duration")
        // An age of exactly six hours still counts as current; only a longer age is stale.
        return duration > OUT_OF_DATE_THRESHOLD
    }

    suspend operator fun invoke(weatherLocationId: String): Boolean {
        val isWeatherOutdated = weatherRepository.getWeatherLocationWithForecastsByLocationId(weatherLocationId)
            .firstResult()
            .successOrNull()
            ?.let(::isLatestForecastOutOfDate)
            ?: true

        Timber.tag(TAG).e("[$TAG] Finished with result: $isWeatherOutdated for locationId: $weatherLocationId")
        return isWeatherOutdated
    }
}
