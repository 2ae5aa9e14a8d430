/*
 * Replaces the whole stored weather-station table with the stations from one payload, and only
 * when that payload is complete.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherStationDao
import com.brinefen.mobile.shared.weather.core.network.model.WeatherStationsDto
import com.brinefen.mobile.weather.core.data.model.toEntities

class SaveWeatherStationsUseCase(
    private val weatherStationDao: WeatherStationDao,
) {

    suspend operator fun invoke(weatherStationsDto: WeatherStationsDto?) {
        weatherStationsDto ?: return
        // The timestamp is only checked for presence; a payload without it or without a station
        // list leaves stored stations untouched.
        weatherStationsDto.timestamp ?: return
        val stationsEntities = weatherStationsDto.stations?.toEntities() ?: return
        weatherStationDao.replaceAllWeatherStations(stationsEntities.toList())
    }
}
