/*
 * Describes the JSON shape of a weather radar reply for kotlinx.serialization: a host, radar
 * frames with a path, timestamp and past-or-future type, and optional header pairs.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherRadarResponse(
    val host: String,
    val radar: List<Radar>,
    val headers: List<Header>?,
) {
    @Serializable
    data class Radar(
        val path: String,
        val timestamp: Long,
        val type: RadarType,
    )

    @Serializable
    data class Header(val property: String, val value: String)

    @Serializable
    enum class RadarType {
        /**
         * Lowercase JSON names map to these constants.
         */
        @SerialName("past")
        Past,

        @SerialName("future")
        Future,
    }
}
