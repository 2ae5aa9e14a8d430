/*
 * Declares the local source for precipitation forecasts, analyses and country data. Every query
 * returns a Flow of Result2, so callers collect results instead of getting a single return value.
 */
package com.brinefen.shared.weather.impl.common.data.repository.precipitation

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.LocalDate

import app.geo2.Country
import app.geo2.Result2

interface PrecipitationLocalRepository {
    fun getPrecipitationForecastById(id: Long): Flow<Result2<PrecipitationForecast>>
    fun getPrecipitationForecastsByDay(id: Long, day: LocalDate): Flow<Result2<List<PrecipitationForecast>>>
    /**
     * The implementing repository passes its own days argument into this steps parameter.
     */
    fun getCommonPrecipitationForecasts(id: Long, steps: Int): Flow<Result2<List<PrecipitationForecast>>>

    fun getPrecipitationAnalysisById(id: Long): Flow<Result2<PrecipitationAnalysis>>
    fun getPrecipitationAnalyses(id: Long): Flow<Result2<List<PrecipitationAnalysis>>>

    fun getCumulativePrecipitationForecasts(id: Long): Flow<Result2<List<PrecipitationForecast>>>

    /**
     * Country lookups sit next to the precipitation queries, and the precipitation repository
     * serves them from here too.
     */
    fun getCountries(): Flow<Result2<List<Country>>>
    fun getCountry(id: Long): Flow<Result2<Country>>
}
