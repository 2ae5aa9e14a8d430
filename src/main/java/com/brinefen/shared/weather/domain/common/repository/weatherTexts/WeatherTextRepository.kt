package com.brinefen.shared.weather.domain.common.repository.weatherTexts

import com.brinefen.shared.weather.domain.common.model.WeatherText
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

/**
 * Texts are selected by a string location id together with a Long weather type id.
 */
interface WeatherTextRepository {
    fun getWeatherTexts(
        locationId: String,
        requestedWeatherTypeId: Long,
    ): Flow<Result2<List<WeatherText>>>
}
