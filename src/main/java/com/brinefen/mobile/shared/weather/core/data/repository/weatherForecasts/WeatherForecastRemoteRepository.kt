/*
 * Declares the single remote call that fetches the state forecast mapping as an UploadResult.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherForecasts

import com.brinefen.mobile.shared.weather.core.network.model.StateForecastMappingDto
import result.UploadResult

interface WeatherForecastRemoteRepository {
    suspend fun fetchStateForecastMapping(): UploadResult<List<StateForecastMappingDto>>
}
