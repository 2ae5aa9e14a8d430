/*
 * Backs the local forecast contract with the DAO: each list the DAO query emits is converted to
 * external models, and asResult turns the mapped stream into Resource values.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.geo2.Result2 as Resource
import app.geo2.asResult

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao
import com.brinefen.mobile.shared.weather.core.database.relation.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.WeatherTextForecast

class WeatherTextForecastLocalRepositoryImpl(
    private val weatherTextForecastDao: WeatherTextForecastDao,
) : WeatherTextForecastLocalRepository {
    override fun getWeatherTextForecasts(
        reference: String,
        idReference: Long,
    ): Flow<Resource<List<WeatherTextForecast>>> {
        // Conversion happens on each emission as it arrives, and nothing is cached here.
        return weatherTextForecastDao.get(reference, idReference).map { it.toExternalModels() }.asResult()
    }
}
