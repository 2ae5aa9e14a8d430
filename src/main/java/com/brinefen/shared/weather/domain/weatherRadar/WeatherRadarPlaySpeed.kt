/*
 * Lists four playback speeds, each with a frame rate and an isProLimited flag; MEDIUM is the only
 * one with isProLimited false.
 */
package com.brinefen.shared.weather.domain.weatherRadar

enum class WeatherRadarPlaySpeed(
    val isProLimited: Boolean = false,
    val fps: Double = 2.0,
) {
    VERY_SLOW(isProLimited = true, fps = 0.5),
    SLOW(isProLimited = true, fps = 1.0),
    MEDIUM(isProLimited = false, fps = 2.0),
    FAST(isProLimited = true, fps = 5.0),
}
