/*
 * Persists webcams from fetched weather data. For each container it inserts the webcams through
 * the webcam DAO, then replaces that container's location-to-webcam links with ones built from the
 * same DTO list.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationWebcamDao
import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao
import com.brinefen.mobile.shared.weather.core.network.model.WeatherDataDto
import com.brinefen.mobile.shared.weather.core.network.model.WebcamDto
import com.brinefen.mobile.weather.core.data.model.toEntities
import com.brinefen.mobile.weather.core.data.model.toWeatherLocationWebcamEntities

class SaveWebcamsUseCase(
    private val locationWebcamDao: WeatherLocationWebcamDao,
    private val webcamDao: WebcamDao,
) {
    private suspend fun saveWebcamMappings(weatherLocationId: String?, webcams: List<WebcamDto>) {
        // With no location id the links are skipped, although the container's webcams were already
        // inserted above.
        val id = weatherLocationId ?: return

        locationWebcamDao.replaceAllWebcamsForWeatherLocationId(
            locationId = id,
            value = webcams.toWeatherLocationWebcamEntities(id)
        )
    }

    suspend operator fun invoke(weatherDataDto: WeatherDataDto) {
        weatherDataDto.webcamContainers?.forEach { webcamContainerDto ->
            val webcams = webcamContainerDto.webcams?.toEntities() ?: emptyList()
            webcamDao.insertWebcams(webcams)

            saveWebcamMappings(
                weatherLocationId = webcamContainerDto.weatherLocationId,
                webcams = webcamContainerDto.webcams ?: emptyList()
            )
        }
    }
}
