/*
 * Serves local webcam reads by mapping DAO flows into shared models and wrapping each stream with
 * asResource; it keeps no state beyond the injected DAO and use case.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams

import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModel
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.Webcam
import com.brinefen.mobile.shared.weather.core.model.WebcamWithArchiveThumbnails
import com.brinefen.mobile.weather.core.data.domain.CreateWebcamWithArchivesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import M4.Resource
import M4.asResource

class WebcamLocalRepositoryImpl(
    private val webcamDao: WebcamDao,
    private val createWebcamWithArchivesUseCase: CreateWebcamWithArchivesUseCase
) : WebcamLocalRepository {

    override fun getWebcamById(webcamId: Long): Flow<Resource<Webcam?>> {
        // A null DAO emission stays null instead of being converted.
        return webcamDao.getWebcamById(webcamId)
            .map { it?.toExternalModel() }
            .asResource()
    }

    /**
     * Reuses the getWebcamById DAO query but passes the raw entity to the use case, which builds
     * the result; null stays null.
     */
    override fun getWebcamWithArchiveThumbnailsById(webcamId: Long): Flow<Resource<WebcamWithArchiveThumbnails?>> =
        webcamDao.getWebcamById(webcamId)
            .map { it?.let { createWebcamWithArchivesUseCase(it) } }
            .asResource()

    override fun getWebcamsByLocationId(locationId: String): Flow<Resource<List<Webcam>>> {
        // Entities convert to wrappers first, then only each wrapper's webcam is kept, so N
        // entities give N webcams.
        return webcamDao.getWebcamsByLocationId(locationId)
            .map { entities -> entities.toExternalModels() }
            .map { it.map { webcamForLocation -> webcamForLocation.webcam } }
            .asResource()
    }
}
