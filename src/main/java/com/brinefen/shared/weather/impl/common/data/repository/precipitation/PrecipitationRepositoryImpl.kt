/*
 * Implements PrecipitationRepository by forwarding every call to PrecipitationLocalRepository with
 * the same arguments. The returned flows are exactly those of the local source. This class adds no
 * mapping, caching or error handling, so any change in emissions or failures comes from the local
 * repository.
 */
package com.brinefen.shared.weather.impl.common.data.repository.precipitation

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.domain.common.repository.precipitation.PrecipitationRepository

import kotlinx.coroutines.flow.Flow

import kotlinx.datetime.LocalDate

import app.geo2.Country
import app.geo2.Result2

/**
 * The local repository is the only dependency and the only state this class holds.
 */
class PrecipitationRepositoryImpl(
    private val precipitationLocalRepository: PrecipitationLocalRepository,
) : PrecipitationRepository {
    override fun getPrecipitationAnalysisById(id: Long): Flow<Result2<PrecipitationAnalysis>> =
        precipitationLocalRepository.getPrecipitationAnalysisById(id)

    override fun getPrecipitationAnalyses(id: Long): Flow<Result2<List<PrecipitationAnalysis>>> =
        precipitationLocalRepository.getPrecipitationAnalyses(id)

    override fun getCumulativePrecipitationForecasts(id: Long): Flow<Result2<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getCumulativePrecipitationForecasts(id)

    override fun getPrecipitationForecastById(id: Long): Flow<Result2<PrecipitationForecast>> =
        precipitationLocalRepository.getPrecipitationForecastById(id)

    /**
     * The day is forwarded as given, with no time zone conversion.
     */
    override fun getPrecipitationForecastsByDay(
        id: Long,
        day: LocalDate,
    ): Flow<Result2<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getPrecipitationForecastsByDay(id, day)

    /**
     * The interface's days argument becomes the local repository's steps parameter unchanged.
     */
    override fun getCommonPrecipitationForecasts(id: Long, days: Int): Flow<Result2<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getCommonPrecipitationForecasts(id, days)

    /**
     * Despite its forecast-specific name, this returns the local getCountry result for the same
     * id.
     */
    override fun getPrecipitationForecastCountry(id: Long): Flow<Result2<Country>> {
        return precipitationLocalRepository.getCountry(id)
    }

    /**
     * Returns the full country list from the local source, unfiltered.
     */
    override fun getCountries(): Flow<Result2<List<Country>>> {
        return precipitationLocalRepository.getCountries()
    }
}
