/*
 * Declares reads of weather stations by country, by state or by weather location ID, each
 * returning a flow of Resource-wrapped lists.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow

import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

interface WeatherStationLocalRepository {

    fun getWeatherStationsForCountry(countryId: Long): Flow<Resource<List<WeatherStation>>>
    fun getWeatherStationsForState(stateId: Long): Flow<Resource<List<WeatherStation>>>
    /**
     * Location lookups take a String ID and yield WeatherStationForLocation rather than
     * WeatherStation.
     */
    fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Resource<List<WeatherStationForLocation>>>
}
