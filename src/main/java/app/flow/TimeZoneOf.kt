package app.flow

import app.geo2.Timezone
import kotlinx.datetime.TimeZone

/**
 * The zone of a location's timezone, by its name; the device's own zone when the location has
 * none or its name is no known zone id.
 */
fun timeZoneOf(timezone: Timezone?): TimeZone =
    timezone?.name?.let { runCatching { TimeZone.of(it) }.getOrNull() } ?: TimeZone.currentSystemDefault()
