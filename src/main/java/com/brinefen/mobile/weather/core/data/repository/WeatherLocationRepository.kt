/*
 * Declares the read operations for weather locations and their geography: text and nearby search,
 * lookup by id, and country and state lookups. Every method returns a Flow of Resource, so callers
 * collect results over time instead of getting a single value.
 */
package com.brinefen.mobile.weather.core.data.repository

import android.location.Location

import com.brinefen.mobile.shared.weather.core.model.Country
import com.brinefen.mobile.shared.weather.core.model.CountryWithStates
import com.brinefen.mobile.shared.weather.core.model.State
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import com.brinefen.mobile.shared.weather.core.model.WeatherLocationSearchResult

import kotlinx.coroutines.flow.Flow
import Kc.Z_2

import resource.Resource

interface WeatherLocationRepository {
    fun searchWeatherLocation(query: Z_2<String>): Flow<Resource<WeatherLocationSearchResult>>
    fun searchNearbyWeatherLocations(location: Location): Flow<Resource<List<WeatherLocation>>>
    fun getWeatherLocationById(weatherLocationId: String): Flow<Resource<WeatherLocation>>
    fun getCountry(countryId: Long): Flow<Resource<Country>>
    fun getState(stateId: Long): Flow<Resource<State>>
    /**
     * Takes Int ids, while getCountry and getState take Long.
     */
    fun getCountriesWithStates(countryIds: List<Int>): Flow<Resource<List<CountryWithStates>>>
}
