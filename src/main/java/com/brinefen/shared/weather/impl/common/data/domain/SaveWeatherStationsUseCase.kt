/*
 * Saves the weather stations returned for one location in two steps. The station rows are inserted
 * through one DAO, then location-to-station mappings carrying each station's distance are passed
 * to replaceAllForWeatherLocationId on the other. The public invoke fixes that order.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity
import com.brinefen.shared.weather.impl.common.network.model.WeatherStationDto

class SaveWeatherStationsUseCase(
    private val weatherStationDao: WeatherStationDao,
    private val weatherLocationWeatherStationDao: WeatherLocationWeatherStationDao,
) {

    private suspend fun saveWeatherStationMappings(
        weatherLocationId: String,
        stations: List<WeatherStationDto>,
    ) {
        // Builds one mapping per DTO, keyed by the DTO's id; an empty list still reaches
        // replaceAllForWeatherLocationId as an empty list.
        val newStationMappings = stations.map { station ->
            WeatherLocationWeatherStationEntity(
                weatherLocationId = weatherLocationId,
                weatherStationId = station.id,
                distance = station.distance,
            )
        }

        weatherLocationWeatherStationDao.replaceAllForWeatherLocationId(
            weatherLocationId = weatherLocationId,
            items = newStationMappings,
        )
    }

    private suspend fun saveWeatherStations(
        stations: List<WeatherStationDto>
    ) {
        val newStations = stations.toEntities()
        weatherStationDao.insertWeatherStations(newStations)
    }

    suspend operator fun invoke(
        weatherLocationId: String,
        stations: List<WeatherStationDto>,
    ) {
        // Stations are saved before the mappings, so every weatherStationId in a mapping names a
        // station already passed to insertWeatherStations.
        saveWeatherStations(stations = stations)
        saveWeatherStationMappings(
            weatherLocationId = weatherLocationId,
            stations = stations,
        )
    }
}
