/*
 * Exposes stored precipitation analyses and forecasts as flows of domain models wrapped in
 * Result2. Each method takes one DAO query flow, converts its entities with toExternalModel or
 * toExternalModels, and then passes the flow through asResult. Single-item lookups use mapNotNull,
 * so a missing row produces no emission instead of a value. The class holds no state apart from
 * the two injected DAOs.
 */
package com.brinefen.shared.weather.impl.common.data.repository.precipitation

import app.geo2.Country
import app.geo2.Result2
import app.geo2.asResult
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel
import com.brinefen.shared.weather.impl.common.database.model.toExternalModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.LocalDate

internal class PrecipitationLocalRepositoryImpl(
    private val precipitationAnalysisDao: PrecipitationAnalysisDao,
    private val precipitationForecastDao: PrecipitationForecastDao,
) : PrecipitationLocalRepository {
    override fun getCountries(): Flow<Result2<List<Country>>> {
        return precipitationForecastDao.getDistinctCountries()
            .map { entities ->
                entities.mapNotNull { entity -> entity.countryEntity?.toExternalModel() }
            }.asResult()
    }

    override fun getCountry(countryId: Long): Flow<Result2<Country>> {
        return precipitationForecastDao.getPrecipitationCountry(countryId)
            .mapNotNull { it?.countryEntity?.toExternalModel() }
            .asResult()
    }

    override fun getCommonPrecipitationForecasts(
        countryId: Long,
        limit: Int,
    ): Flow<Result2<List<PrecipitationForecast>>> {
        return precipitationForecastDao.getCommonPrecipitationForecasts(countryId, limit = limit)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getCumulativePrecipitationForecasts(
        countryId: Long,
    ): Flow<Result2<List<PrecipitationForecast>>> {
        return precipitationForecastDao.getCumulativePrecipitationForecasts(countryId)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getPrecipitationForecastsByDay(countryId: Long, day: LocalDate): Flow<Result2<List<PrecipitationForecast>>> {
        return precipitationForecastDao.getPrecipitationForecastsByDay(countryId, day)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getPrecipitationForecastById(
        precipitationForecastId: Long,
    ): Flow<Result2<PrecipitationForecast>> {
        return precipitationForecastDao.getPrecipitationForecastById(precipitationForecastId)
            .mapNotNull { it?.toExternalModel() }
            .asResult()
    }

    override fun getPrecipitationAnalyses(
        countryId: Long,
    ): Flow<Result2<List<PrecipitationAnalysis>>> {
        // Analyses come from the analysis DAO, while every other method in this class reads the
        // forecast DAO.
        return precipitationAnalysisDao.getPrecipitationAnalyses(countryId)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getPrecipitationAnalysisById(
        precipitationAnalysisId: Long,
    ): Flow<Result2<PrecipitationAnalysis>> {
        return precipitationAnalysisDao.getPrecipitationAnalysisById(precipitationAnalysisId)
            .mapNotNull { it?.toExternalModel() }
            .asResult()
    }
}
