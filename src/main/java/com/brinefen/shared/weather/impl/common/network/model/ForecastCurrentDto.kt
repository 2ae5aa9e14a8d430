/*
 * Bundles a timestamp with nested symbol and temperature DTOs, which must themselves be
 * serializable.
 */
package com.brinefen.shared.weather.impl.common.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ForecastCurrentDto(
    val timestamp: Long,
    val symbol: SymbolDto,
    val temperature: TemperatureDto,
)
