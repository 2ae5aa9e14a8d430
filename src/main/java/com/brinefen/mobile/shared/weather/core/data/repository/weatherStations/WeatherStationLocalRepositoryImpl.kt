/*
 * Implements the local weather-station contract by adapting DAO query flows. Each method takes the
 * DAO's flow for a single key and maps every emitted list through toExternalModels. It then passes
 * the mapped flow to ResourceFlow.asResource to produce the ResourceState flow the interface
 * promises.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.weatherStations

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.WeatherStation
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rc.ResourceFlow
import rc.ResourceState

/**
 * Two DAOs of the same type are injected. Only the detail lookup reads the second one, so the two
 * lookups can be backed by different instances.
 */
class WeatherStationLocalRepositoryImpl(
    private val weatherStationDao: WeatherStationDao,
    private val weatherDetailWeatherStationDao: WeatherStationDao,
) : WeatherStationLocalRepository {
    /**
     * Calls the same-named query as getWeatherStationsForLocationId, but on
     * weatherDetailWeatherStationDao instead of weatherStationDao.
     */
    override fun getWeatherDetailWeatherStationsForLocationId(
        weatherLocationId: String,
    ): Flow<ResourceState<List<WeatherStationForLocation>>> = ResourceFlow.asResource(
        weatherDetailWeatherStationDao.getWeatherStationsForLocationId(weatherLocationId = weatherLocationId).map {
            // Runs once for each list the DAO flow emits, converting it before asResource wraps
            // the result.
            it.toExternalModels()
        },
    )

    override fun getWeatherStationsForCountry(countryId: Long): Flow<ResourceState<List<WeatherStation>>> =
        ResourceFlow.asResource(
            weatherStationDao.getWeatherStationsForCountry(countryId = countryId).map {
                it.toExternalModels()
            },
        )

    /**
     * Same query and mapping as the detail lookup, but it reads from weatherStationDao.
     */
    override fun getWeatherStationsForLocationId(
        weatherLocationId: String,
    ): Flow<ResourceState<List<WeatherStationForLocation>>> = ResourceFlow.asResource(
        weatherStationDao.getWeatherStationsForLocationId(weatherLocationId = weatherLocationId).map {
            it.toExternalModels()
        },
    )

    override fun getWeatherStationsForState(stateId: Long): Flow<ResourceState<List<WeatherStation>>> =
        ResourceFlow.asResource(
            weatherStationDao.getWeatherStationsForState(stateId = stateId).map {
                it.toExternalModels()
            },
        )
}
