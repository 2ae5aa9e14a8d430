/*
 * Stores weather-station mappings by replacing the stored rows for each mapping's weather location
 * id.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWeatherStationDao
import com.brinefen.mobile.shared.weather.core.network.model.WeatherStationsMappingsDto
import com.brinefen.mobile.weather.core.data.model.toEntities

class SaveWeatherStationMappingsUseCase(
    private val weatherLocationWeatherStationDao: WeatherLocationWeatherStationDao,
) {

    suspend operator fun invoke(weatherStationsMappings: List<WeatherStationsMappingsDto>?) {
        // For mappings [location 1, no id, location 2], rows for location 1 are replaced and
        // invoke then returns at the second entry. Location 2 is never written, but location 1
        // stays replaced. A null list writes nothing.
        weatherStationsMappings?.forEach { stationMapping ->
            // A mapping without a location id stops saving altogether
            val weatherLocationId = stationMapping.weatherLocationId ?: return
            weatherLocationWeatherStationDao.replaceAllForWeatherLocationId(
                weatherLocationId = weatherLocationId,
                items = weatherStationsMappings.toEntities().toList(),
            )
        }
    }
}
