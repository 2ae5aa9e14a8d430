/*
 * Declares read access to locally held weather stations, each query returning a flow of
 * Result2-wrapped lists keyed by a string location id or a numeric country or state id.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weatherStations

import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

public interface WeatherStationLocalRepository {
    /**
     * Has the same signature as getWeatherStationsForLocationId; in the implementation below it
     * differs only in which data access object it queries.
     */
    public fun getWeatherDetailWeatherStationsForLocationId(weatherLocationId: String): Flow<Result2<List<WeatherStationForLocation>>>

    public fun getWeatherStationsForCountry(countryId: Long): Flow<Result2<List<WeatherStation>>>

    public fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<Result2<List<WeatherStationForLocation>>>

    public fun getWeatherStationsForState(stateId: Long): Flow<Result2<List<WeatherStation>>>
}
