/*
 * Declares the local contract for reading weather stations. Each lookup returns a flow of
 * ResourceState-wrapped station lists, keyed by a string location id or by a numeric country or
 * state id.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherStations

import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation
import kotlinx.coroutines.flow.Flow
import rc.ResourceState

interface WeatherStationLocalRepository {
    /**
     * Both location-id lookups return WeatherStationForLocation lists, while the country and state
     * lookups return plain WeatherStation lists.
     */
    fun getWeatherDetailWeatherStationsForLocationId(weatherLocationId: String): Flow<ResourceState<List<WeatherStationForLocation>>>
    fun getWeatherStationsForCountry(countryId: Long): Flow<ResourceState<List<WeatherStation>>>
    fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<ResourceState<List<WeatherStationForLocation>>>
    fun getWeatherStationsForState(stateId: Long): Flow<ResourceState<List<WeatherStation>>>
}
