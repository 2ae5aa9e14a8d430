/*
 * Declares lookups for weather locations and for country and state records. Each call returns a
 * Flow that emits Result2 values.
 */
package com.brinefen.shared.weather.domain.common.repository

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.model.WeatherLocationSearchResult
import app.geo2.CountryWithStates
import app.geo2.Country
import app.geo2.Result2
import app.geo2.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import weather.model.DeviceLocation

interface WeatherLocationRepository {
    /**
     * The query is a StateFlow rather than a String, so an implementation gets a source of later
     * query values and not just one fixed text.
     */
    fun searchWeatherLocation(query: StateFlow<String>): Flow<Result2<WeatherLocationSearchResult>>
    fun searchNearbyWeatherLocations(location: DeviceLocation): Flow<Result2<List<WeatherLocation>>>

    fun getWeatherLocationsByIds(ids: List<String>): Flow<Result2<List<WeatherLocation>>>

    /**
     * Country and State are nullable here, so a Result2 can carry a successful lookup that found
     * no record for the id.
     */
    fun getCountry(id: Long): Flow<Result2<Country?>>
    fun getState(id: Long): Flow<Result2<State?>>
    fun getCountriesWithStates(ids: List<Long>): Flow<Result2<List<CountryWithStates>>>
}
