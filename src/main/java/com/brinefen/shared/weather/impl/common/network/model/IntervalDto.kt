package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * One interval of a long-forecast day; timestamp is in epoch seconds and interval in hours.
 */
@Serializable
data class IntervalDto(
    val timestamp: Long,
    val interval: Int? = null,
    val symbol: SymbolDto = SymbolDto(),
    val temperature: TemperatureDto = TemperatureDto(),
    val precipitation: PrecipitationDto = PrecipitationDto(),
    val sun: SunDto = SunDto(),
    val snow: SnowDto = SnowDto(),
    val wind: WindDto = WindDto(),
)
