/*
 * Bundles host, path, headers and time; url joins host and path with no separator.
 */
package app.weather.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
data class WeatherMap(val host: String, val path: String, val httpHeaders: Map<String, String>, val time: Instant, val isForecast: Boolean) {
    val url = host + path
}
