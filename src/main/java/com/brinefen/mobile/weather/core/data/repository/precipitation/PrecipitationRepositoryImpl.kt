/*
 * Implements the caller-facing precipitation contract by handing each call straight to the
 * injected local repository. It adds no caching, mapping or merging, so each returned flow is the
 * local flow itself, and its emissions and failures reach the caller unchanged.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation

import app.geo2.Result2 as Resource
import kotlinx.datetime.LocalDate
import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.PrecipitationForecast
import kotlinx.coroutines.flow.Flow

class PrecipitationRepositoryImpl(
    private val precipitationLocalRepository: PrecipitationLocalRepository,
) : PrecipitationRepository {
    override fun getPrecipitationForecastsByDay(countryId: Long, day: LocalDate): Flow<Resource<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getPrecipitationForecastsByDay(countryId, day)

    override fun getPrecipitationForecastById(id: Long): Flow<Resource<PrecipitationForecast?>> =
        precipitationLocalRepository.getPrecipitationForecastById(id)

    /**
     * intervalInHours is passed through without any range check in this class.
     */
    override fun getCommonPrecipitationForecasts(countryId: Long, intervalInHours: Int): Flow<Resource<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getCommonPrecipitationForecasts(countryId, intervalInHours)

    override fun getCumulativePrecipitationForecasts(countryId: Long): Flow<Resource<List<PrecipitationForecast>>> =
        precipitationLocalRepository.getCumulativePrecipitationForecasts(countryId)

    // countries
    override fun getCountries(): Flow<Resource<List<Country>>> = precipitationLocalRepository.getCountries()

    /**
     * Renamed pass-through: the caller-facing getPrecipitationForecastCountry maps onto the local
     * getCountry, using the same country id.
     */
    override fun getPrecipitationForecastCountry(countryId: Long): Flow<Resource<Country?>> = precipitationLocalRepository.getCountry(countryId)
}
