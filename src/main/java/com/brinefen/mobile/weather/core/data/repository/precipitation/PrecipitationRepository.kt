/*
 * Declares the precipitation contract that callers depend on. It mirrors the local contract's
 * forecast and country reads with the same parameters and Flow<Resource> results, except that the
 * single-country lookup is named getPrecipitationForecastCountry here while the local contract
 * names it getCountry.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation

import app.geo2.Result2 as Resource
import kotlinx.datetime.LocalDate
import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.PrecipitationForecast
import kotlinx.coroutines.flow.Flow

interface PrecipitationRepository {
    fun getPrecipitationForecastsByDay(countryId: Long, day: LocalDate): Flow<Resource<List<PrecipitationForecast>>>
    fun getPrecipitationForecastById(id: Long): Flow<Resource<PrecipitationForecast?>>
    fun getCommonPrecipitationForecasts(countryId: Long, intervalInHours: Int): Flow<Resource<List<PrecipitationForecast>>>
    fun getCumulativePrecipitationForecasts(countryId: Long): Flow<Resource<List<PrecipitationForecast>>>

    fun getCountries(): Flow<Resource<List<Country>>>
    fun getPrecipitationForecastCountry(countryId: Long): Flow<Resource<Country?>>
}
