package com.brinefen.shared.weather.domain.common.repository.weatherTexts

import com.brinefen.shared.weather.domain.common.model.WeatherText
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

/**
 * Texts are selected by a string reference type (the region page, e.g. "Staat") together with
 * the Long id of that reference.
 */
interface WeatherTextRepository {
    fun getWeatherTexts(
        reference: String,
        referenceId: Long,
    ): Flow<Result2<List<WeatherText>>>
}
