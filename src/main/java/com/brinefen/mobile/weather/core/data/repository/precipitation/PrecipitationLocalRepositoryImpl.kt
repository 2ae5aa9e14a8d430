/*
 * Serves precipitation forecasts and countries from the local database. Each method takes a flow
 * from the forecast DAO, converts every emitted entity or entity list to its external model, and
 * passes the result through asResult to get a Resource-typed flow. The class holds nothing but the
 * DAO, so each call builds a fresh pipeline.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation

import app.geo2.Result2 as Resource
import app.geo2.asResult
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.PrecipitationForecast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.LocalDate

class PrecipitationLocalRepositoryImpl(
    private val precipitationForecastDao: PrecipitationForecastDao,
) : PrecipitationLocalRepository {
    /**
     * Both countryId and intervalInHours go to the DAO query unchanged; this layer only converts
     * the rows it gets back.
     */
    override fun getCommonPrecipitationForecasts(
        countryId: Long,
        intervalInHours: Int,
    ): Flow<Resource<List<PrecipitationForecast>>> = precipitationForecastDao
        .getCommonPrecipitationForecasts(countryId, intervalInHours)
        .map { it.toExternalModels() }
        .asResult()

    /**
     * Rows whose countryEntity is null are dropped, so an emitted list can be shorter than the
     * list the DAO emitted.
     */
    override fun getCountries(): Flow<Resource<List<Country>>> = precipitationForecastDao
        .getDistinctCountries()
        .map { it.mapNotNull { entity -> entity.countryEntity?.toExternalModel() } }
        .asResult()

    /**
     * Flow-level mapNotNull skips an emission whose country is null rather than emitting null, so
     * collectors see nothing for that emission.
     */
    override fun getCountry(countryId: Long): Flow<Resource<Country>> = precipitationForecastDao
        .getPrecipitationCountry(countryId)
        .mapNotNull { it.countryEntity?.toExternalModel() }
        .asResult()

    override fun getCumulativePrecipitationForecasts(countryId: Long): Flow<Resource<List<PrecipitationForecast>>> = precipitationForecastDao
        .getCumulativePrecipitationForecasts(countryId)
        .map { it.toExternalModels() }
        .asResult()

    override fun getPrecipitationForecastById(id: Long): Flow<Resource<PrecipitationForecast>> = precipitationForecastDao
        .getPrecipitationForecastById(id)
        .map { it.toExternalModel() }
        .asResult()

    override fun getPrecipitationForecastsByDay(
        countryId: Long,
        day: LocalDate,
    ): Flow<Resource<List<PrecipitationForecast>>> = precipitationForecastDao
        .getPrecipitationForecastsByDay(countryId, day)
        .map { it.toExternalModels() }
        .asResult()
}
