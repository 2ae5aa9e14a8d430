/*
 * Holds a wind reading whose fields are all optional and default to null.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class WeatherStationWindEntity(
    val value: Int? = null,
    val directionText: String? = null,
    val degrees: Float? = null
)
