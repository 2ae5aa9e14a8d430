package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * One day of the long forecast; date is an ISO date string such as "2026-12-14".
 */
@Serializable
data class ForecastLongDto(
    val date: String,
    val symbol: SymbolDto = SymbolDto(),
    val temperature: TemperatureDto = TemperatureDto(),
    val precipitation: PrecipitationDto = PrecipitationDto(),
    val sun: SunDto = SunDto(),
    val snow: SnowDto = SnowDto(),
    val wind: WindDto = WindDto(),
    val sunInfo: SunInfoDto = SunInfoDto(),
    val intervals: List<IntervalDto> = emptyList(),
)
