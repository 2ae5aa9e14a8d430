/*
 * Delegates reads straight to the local repository, so callers get its stream unchanged with the
 * same Resource type; this layer exposes no deletion.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTexts

import kotlinx.coroutines.flow.Flow
import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherText

class WeatherTextRepositoryImpl(
    private val weatherTextLocalRepository: WeatherTextLocalRepository,
) : WeatherTextRepository {
    override fun getWeatherTexts(reference: String, idReference: Long): Flow<Resource<List<WeatherText>>> {
        return weatherTextLocalRepository.getWeatherTexts(reference, idReference)
    }
}
