/*
 * Declares the single remote call that fetches the state forecast mapping list as an ApiResult.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts

import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingDto
import network.response.ApiResult

interface WeatherForecastRemoteRepository {
    suspend fun fetchStateForecastMapping(): ApiResult<List<StateForecastMappingDto>>
}
