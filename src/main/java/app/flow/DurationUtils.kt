package app.flow

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Returns the [Instant] that lies [seconds] seconds after the epoch.
 */
@OptIn(ExperimentalTime::class)
fun fromSeconds(seconds: Long): Instant = Instant.fromEpochSeconds(seconds, 0L)

/**
 * Returns the epoch [Instant].
 */
@OptIn(ExperimentalTime::class)
fun zero(): Instant = Instant.fromEpochSeconds(0L, 0L)
