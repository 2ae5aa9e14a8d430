/*
 * Implements the local repository on top of WeatherStationDao. Each query's entity flow is wrapped
 * in the matching map flow, which converts entities to models, and is then passed through
 * asResource.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.Flow

import M4.Resource
import M4.asResource

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao
import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

class WeatherStationLocalRepositoryImpl(
    private val weatherStationDao: WeatherStationDao
) : WeatherStationLocalRepository {

    /**
     * Conversion comes before asResource, so the Resource wraps model lists rather than entity
     * lists.
     */
    override fun getWeatherStationsForCountry(countryId: Long): Flow<Resource<List<WeatherStation>>> {
        return weatherStationDao.getWeatherStationsForCountry(countryId)
            .let { CountryStationsMapFlow(source = it) }
            .asResource()
    }

    override fun getWeatherStationsForState(stateId: Long): Flow<Resource<List<WeatherStation>>> {
        return weatherStationDao.getWeatherStationsForState(stateId)
            .let { StateStationsMapFlow(source = it) }
            .asResource()
    }

    /**
     * weatherLocationId is passed to the DAO as given, with no check here for blank or unknown
     * IDs.
     */
    override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Resource<List<WeatherStationForLocation>>> {
        return weatherStationDao.getWeatherStationsForLocationId(weatherLocationId)
            .let { LocationStationsMapFlow(source = it) }
            .asResource()
    }
}
