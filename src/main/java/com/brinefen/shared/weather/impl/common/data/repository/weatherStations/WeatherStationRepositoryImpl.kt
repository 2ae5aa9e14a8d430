/*
 * Exposes weather stations to the domain layer by forwarding each query unchanged to a
 * WeatherStationLocalRepository. Every result is that local source's Flow of DataResult lists,
 * returned as is. Nothing is transformed, cached or merged here.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherStations

import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import com.brinefen.shared.weather.domain.common.repository.weatherStations.WeatherStationRepository
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2 as DataResult

public class WeatherStationRepositoryImpl(
    private val weatherStationLocalRepository: WeatherStationLocalRepository,
) : WeatherStationRepository {

    /**
     * There are two lookups keyed by weatherLocationId, a detail variant and a plain one. Each
     * calls the local method of the same name, and that local method decides which stations are
     * returned.
     */
    override fun getWeatherDetailWeatherStationsForLocationId(weatherLocationId: String): Flow<DataResult<List<WeatherStationForLocation>>> {
        return weatherStationLocalRepository.getWeatherDetailWeatherStationsForLocationId(weatherLocationId)
    }

    override fun getWeatherStationsForCountry(countryId: Long): Flow<DataResult<List<WeatherStation>>> {
        return weatherStationLocalRepository.getWeatherStationsForCountry(countryId)
    }

    override fun getWeatherStationsForState(stateId: Long): Flow<DataResult<List<WeatherStation>>> {
        return weatherStationLocalRepository.getWeatherStationsForState(stateId)
    }

    override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<DataResult<List<WeatherStationForLocation>>> {
        return weatherStationLocalRepository.getWeatherStationsForLocationId(weatherLocationId)
    }
}
