/*
 * Public contract for observing stored weather texts by reference string and id as a
 * Resource-wrapped stream.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts

import kotlinx.coroutines.flow.Flow
import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherText

interface WeatherTextRepository {
    fun getWeatherTexts(reference: String, idReference: Long): Flow<Resource<List<WeatherText>>>
}
