/*
 * Declares the local read contract for precipitation forecasts and their countries, with every
 * result delivered as a Flow of Resource-wrapped values. Forecasts can be selected by country plus
 * a day, by country plus an hour interval, cumulatively by country, or singly by id, where the
 * value may be null.
 */
package com.brinefen.mobile.weather.core.data.repository.precipitation

import app.geo2.Result2 as Resource
import kotlinx.datetime.LocalDate
import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.PrecipitationForecast
import kotlinx.coroutines.flow.Flow

interface PrecipitationLocalRepository {
    fun getPrecipitationForecastsByDay(countryId: Long, day: LocalDate): Flow<Resource<List<PrecipitationForecast>>>
    fun getCommonPrecipitationForecasts(countryId: Long, intervalInHours: Int): Flow<Resource<List<PrecipitationForecast>>>
    fun getCumulativePrecipitationForecasts(countryId: Long): Flow<Resource<List<PrecipitationForecast>>>
    fun getPrecipitationForecastById(id: Long): Flow<Resource<PrecipitationForecast?>>

    fun getCountries(): Flow<Resource<List<Country>>>
    fun getCountry(countryId: Long): Flow<Resource<Country?>>
}
