/*
 * Implements the station repository by passing each query to a WeatherStationDao and converting
 * every emitted database list with toExternalModels. Each resulting stream is then passed through
 * asResult to give the declared Flow<Result2<...>> type. The class keeps no state beyond its two
 * injected DAOs.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherStations

import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao
import com.brinefen.shared.weather.impl.common.database.model.toExternalModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.geo2.Result2
import app.geo2.asResult

/**
 * Both constructor parameters share one type. Only the detail method reads from
 * weatherDetailWeatherStationDao and every other method reads from weatherStationDao, so the
 * injected instances decide which source each query sees.
 */
internal class WeatherStationLocalRepositoryImpl(
    private val weatherStationDao: WeatherStationDao,
    private val weatherDetailWeatherStationDao: WeatherStationDao,
) : WeatherStationLocalRepository {
    override fun getWeatherDetailWeatherStationsForLocationId(weatherLocationId: String): Flow<Result2<List<WeatherStationForLocation>>> {
        // Runs the same location-id query as getWeatherStationsForLocationId, but against the
        // second DAO.
        return weatherDetailWeatherStationDao.getWeatherStationsForLocationId(locationId = weatherLocationId)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getWeatherStationsForCountry(countryId: Long): Flow<Result2<List<WeatherStation>>> {
        // Conversion sits before asResult, so each DAO emission is mapped to domain models and
        // only the mapped list is wrapped.
        return weatherStationDao.getWeatherStationsForCountry(countryId = countryId)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Result2<List<WeatherStationForLocation>>> {
        return weatherStationDao.getWeatherStationsForLocationId(locationId = weatherLocationId)
            .map { it.toExternalModels() }
            .asResult()
    }

    override fun getWeatherStationsForState(stateId: Long): Flow<Result2<List<WeatherStation>>> {
        return weatherStationDao.getWeatherStationsForState(stateId = stateId)
            .map { it.toExternalModels() }
            .asResult()
    }
}
