/*
 * Stores a weather-station response through two DAOs: first the station entities, then a
 * station-to-federal-state mapping built from the same station list. A null response, or one with
 * no timestamp, is dropped before either DAO is called. A null station list skips both writes.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy

import com.brinefen.shared.weather.impl.common.data.model.legacy.toEntities
import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao
import com.brinefen.shared.weather.impl.common.database.dao.WeatherStationDao
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsDto

public class SaveWeatherStationsUseCase(
    private val weatherStationDao: WeatherStationDao,
    private val federalStateWeatherStationDao: FederalStateWeatherStationDao,
) {
    public suspend operator fun invoke(weatherStationDto: WeatherStationsDto?) {
        // The safe call covers both a null DTO and a missing timestamp. Past this check,
        // weatherStationDto is smart-cast to non-null.
        if (weatherStationDto?.timestamp == null) {
            return
        }

        val weatherStationEntities = weatherStationDto.stations?.toEntities()
        if (weatherStationEntities != null) {
            // Entries that toEntities maps to null are dropped before the write.
            weatherStationDao.replaceAllWeatherStations(weatherStationEntities.filterNotNull())
        }

        saveFederalStateWeatherStationMapping(weatherStationDto)
    }

    private suspend fun saveFederalStateWeatherStationMapping(weatherStationDto: WeatherStationsDto) {
        val weatherStations = weatherStationDto.stations ?: return

        federalStateWeatherStationDao.insertMany(
            weatherStations.mapNotNull {
                // Stations without a stateId give no mapping row. If no station has one,
                // insertMany still receives an empty list.
                it.stateId?.let { stationStateId ->
                    FederalStateWeatherStationEntity(
                        weatherStationId = it.id,
                        federalStateId = stationStateId,
                    )
                }
            },
        )
    }
}
