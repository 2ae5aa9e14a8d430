/*
 * Holds a dated forecast text with its stateId and provision instant; every field is nullable.
 */
package com.brinefen.mobile.weather.core.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

data class WeatherForecastText(
    val stateId: Long?,
    val name: String?,
    val date: LocalDate?,
    val text: String?,
    val provisionTimestamp: Instant?,
)
