/*
 * Implements WeatherStationRepository by delegating each query straight to
 * WeatherStationLocalRepository and returning its flow unchanged, with no caching, merging or
 * other source involved.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow

import M4.Resource

import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

class WeatherStationRepositoryImpl(
    private val weatherStationLocalRepository: WeatherStationLocalRepository
) : WeatherStationRepository {

    /**
     * Arguments pass through untouched, so any validation or error reporting comes from the local
     * repository and what its flows emit.
     */
    override fun getWeatherStationsForCountry(countryId: Long): Flow<Resource<List<WeatherStation>>> {
        return weatherStationLocalRepository.getWeatherStationsForCountry(countryId)
    }

    override fun getWeatherStationsForState(stateId: Long): Flow<Resource<List<WeatherStation>>> {
        return weatherStationLocalRepository.getWeatherStationsForState(stateId)
    }

    override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Resource<List<WeatherStationForLocation>>> {
        return weatherStationLocalRepository.getWeatherStationsForLocationId(weatherLocationId)
    }
}
