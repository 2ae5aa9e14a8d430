/*
 * Holds radar playback settings; delayMillis derives the delay per frame from fps.
 */
package com.brinefen.shared.weather.domain.weatherRadar

data class WeatherRadarPlayOptions(
    val fps: Double = 2.0,
    val isAutoLooping: Boolean = true,
) {
    /**
     * For example, fps 2.0 gives 1000 / 2.0 = 500 ms; fps 0.0 gives Infinity, which toLong turns
     * into Long.MAX_VALUE.
     */
    val delayMillis: Long
        get() = (1000.0 / fps).toLong()
}
