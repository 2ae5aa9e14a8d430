/*
 * Wind reading whose value, direction text and degrees all default to null.
 */
package com.brinefen.shared.weather.domain.common.model

data class WeatherStationWind(
    val value: Int? = null,
    val directionText: String? = null,
    val degrees: Float? = null,
)
