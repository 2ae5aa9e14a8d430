/*
 * Stores webcams and links them to one weather location. invoke first inserts the webcam rows. It
 * then replaces the location's whole set of webcam mappings with entities built from the same
 * list.
 */
package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.data.model.toEntities
import com.brinefen.shared.weather.impl.common.data.model.toWeatherLocationWebcamEntities
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao
import com.brinefen.shared.weather.impl.common.network.model.WebcamDto

public class SaveWebcamsUseCase(
    private val locationWebcamDao: WeatherLocationWebcamDao,
    private val webcamDao: WebcamDao
) {
    private suspend fun saveWebcamMappings(weatherId: String?, webcams: List<WebcamDto>) {
        // A null weatherId ends here, so the webcams are still stored but no mapping changes.
        weatherId ?: return
        // The location's mappings are replaced, not added to. The new entities are built from the
        // given list and weatherId.
        locationWebcamDao.replaceAllWebcamsForWeatherLocationId(weatherId, webcams.toWeatherLocationWebcamEntities(weatherId))
    }

    public suspend operator fun invoke(weatherId: String?, webcams: List<WebcamDto>) {
        // Webcam rows are written before the mappings that refer to them.
        webcamDao.insertWebcams(webcams.toEntities())
        saveWebcamMappings(weatherId, webcams)
    }
}
