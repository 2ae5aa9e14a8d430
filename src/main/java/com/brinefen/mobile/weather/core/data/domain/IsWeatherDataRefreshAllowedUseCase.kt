/*
 * Reads the time of the last weather update from preferences as epoch milliseconds and allows a
 * refresh only once five seconds have passed since then. The stored value is turned into an
 * Instant, the time left is measured against the system clock, and the sign of that duration gives
 * the answer.
 */
package com.brinefen.mobile.weather.core.data.domain

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import u8.PreferencesDataSource
import u8.lastWeatherUpdate
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A use case that checks if weather data should be refreshed, depending on when the last
 * weather data was fetched.
 */
class IsWeatherDataRefreshAllowedUseCase(private val preferencesDataSource: PreferencesDataSource) {

    companion object {
        private val TIMEOUT: Duration = 5.seconds
    }

    private fun getDurationUntilNextFetch(lastUpdatedTimestamp: Instant, timeoutDuration: Duration): Duration {
        // Example: a last update at 10:00:00 checked at 10:00:03 leaves 2 seconds, and checked at
        // 10:00:07 gives minus 2 seconds.
        return lastUpdatedTimestamp + timeoutDuration - Clock.System.now()
    }

    suspend operator fun invoke(): Boolean {
        val lastWeatherUpdateMilliseconds = preferencesDataSource.getLongValue(
            lastWeatherUpdate,
        )
        val lastWeatherUpdateInstant = Instant.fromEpochMilliseconds(lastWeatherUpdateMilliseconds)
        val durationUntilNextFetch = getDurationUntilNextFetch(lastWeatherUpdateInstant, TIMEOUT)
        // A remaining time of exactly zero is not positive, so a refresh is allowed at the moment
        // the timeout ends.
        return if (durationUntilNextFetch.isPositive()) {
            Timber.d("In timeout for another $durationUntilNextFetch.")
            false
        } else {
            Timber.d("Eligible for fresh data for the past ${-durationUntilNextFetch}.")
            true
        }
    }
}
