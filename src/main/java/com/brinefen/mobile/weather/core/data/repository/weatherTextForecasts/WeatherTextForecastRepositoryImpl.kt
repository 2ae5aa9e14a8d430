/*
 * Forwards forecast requests unchanged to the local repository, so callers receive exactly the
 * stream the local layer builds, with the same Resource type and the same emissions.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts

import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherTextForecast

class WeatherTextForecastRepositoryImpl(
    private val weatherTextForecastLocalRepository: WeatherTextForecastLocalRepository,
) : WeatherTextForecastRepository {
    override fun getWeatherTextForecasts(
        reference: String,
        idReference: Long,
    ): Flow<Resource<List<WeatherTextForecast>>> {
        return weatherTextForecastLocalRepository.getWeatherTextForecasts(reference, idReference)
    }
}
