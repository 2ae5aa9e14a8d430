/*
 * Holds one weather station's report as decoded by kotlinx.serialization, nesting the temperature,
 * symbol, precipitation, sun and wind DTOs.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields may be missing from the input; each of them then defaults to null.
 */
@Serializable
data class WeatherStationDto(
    val id: Int,
    val name: String,
    val elevation: Int,
    val symbol: SymbolDto? = null,
    val timestamp: Long,
    val temperature: TemperatureDto,
    val precipitation: PrecipitationDto? = null,
    val sun: SunDto? = null,
    val distance: Int,
    val wind: WeatherStationWindDto? = null,
    val link: String
)
