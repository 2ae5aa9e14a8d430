/*
 * Declares read-only access to precipitation forecasts and analyses. Records are keyed either by
 * their own Long id or by a Long country id. Every call returns a Flow of Result2, so callers
 * collect the results rather than suspend for them.
 */
package com.brinefen.shared.weather.domain.common.repository.precipitation

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import app.geo2.Country
import app.geo2.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

interface PrecipitationRepository {
    fun getPrecipitationForecastById(id: Long): Flow<Result2<PrecipitationForecast>>

    /**
     * numberOfForecasts is a plain Int passed with the country id. The interface sets no range for
     * it and says nothing about zero or negative values.
     */
    fun getCommonPrecipitationForecasts(
        country: Long,
        numberOfForecasts: Int,
    ): Flow<Result2<List<PrecipitationForecast>>>

    fun getCumulativePrecipitationForecasts(country: Long): Flow<Result2<List<PrecipitationForecast>>>

    /**
     * Unlike the country lookup in WeatherLocationRepository, this result's Country is not
     * nullable.
     */
    fun getPrecipitationForecastCountry(id: Long): Flow<Result2<Country>>

    fun getPrecipitationAnalysisById(id: Long): Flow<Result2<PrecipitationAnalysis>>

    fun getPrecipitationAnalyses(country: Long): Flow<Result2<List<PrecipitationAnalysis>>>

    /**
     * Narrows a country's forecasts to one day.
     */
    fun getPrecipitationForecastsByDay(
        country: Long,
        day: LocalDate,
    ): Flow<Result2<List<PrecipitationForecast>>>

    fun getCountries(): Flow<Result2<List<Country>>>
}
