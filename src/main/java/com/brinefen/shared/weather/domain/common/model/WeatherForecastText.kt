package com.brinefen.shared.weather.domain.common.model

import kotlinx.datetime.LocalDate
import kotlin.time.Instant

/**
 * Forecast text for a state and date.
 */
data class WeatherForecastText(
    val stateId: Long?,
    val name: String?,
    val date: LocalDate?,
    val text: String?,
    val provisionTimestamp: Instant?,
)
