/*
 * Declares weather station lookups by weather location id, by state id or by country id. Each is
 * returned as a Flow of Result2 lists.
 */
package com.brinefen.shared.weather.domain.common.repository.weatherStations

import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

interface WeatherStationRepository {
    /**
     * Both location-id lookups return WeatherStationForLocation lists. The state and country
     * lookups return plain WeatherStation lists.
     */
    fun getWeatherDetailWeatherStationsForLocationId(id: String): Flow<Result2<List<WeatherStationForLocation>>>

    fun getWeatherStationsForLocationId(id: String): Flow<Result2<List<WeatherStationForLocation>>>

    fun getWeatherStationsForState(stateId: Long): Flow<Result2<List<WeatherStation>>>

    fun getWeatherStationsForCountry(countryId: Long): Flow<Result2<List<WeatherStation>>>
}
