/*
 * Declares station queries by country, by state and by weather location ID, each returning a flow
 * of Resource-wrapped lists, and mirrors WeatherStationLocalRepository method for method.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow

import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

interface WeatherStationRepository {

    fun getWeatherStationsForCountry(countryId: Long): Flow<Resource<List<WeatherStation>>>
    fun getWeatherStationsForState(stateId: Long): Flow<Resource<List<WeatherStation>>>
    fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Resource<List<WeatherStationForLocation>>>
}
