/*
 * Exposes webcams stored in the local database as flows of results. Each method reads a DAO flow,
 * converts its rows with the model mappers, and wraps the emissions with asResult. The thumbnail
 * variant also passes each found webcam through the use case. Lists come either filtered by
 * location ids or in the caller's id order.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams.local

import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import com.brinefen.shared.weather.domain.webcams.usecase.CreateWebcamWithArchivesUseCase
import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao
import com.brinefen.shared.weather.impl.common.database.model.toExternalModel
import com.brinefen.shared.weather.impl.common.database.model.toExternalModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.geo2.Result2
import app.geo2.asResult

internal class WebcamLocalRepositoryImpl(
    private val webcamDao: WebcamDao,
    private val createWebcamWithArchivesUseCase: CreateWebcamWithArchivesUseCase,
) : WebcamLocalRepository {
    /**
     * A null row is dropped by mapNotNull, so an unknown id emits no value at all.
     */
    override fun getWebcamById(id: Long): Flow<Result2<Webcam>> = webcamDao
        .getWebcamById(id)
        .mapNotNull { it?.toExternalModel() }
        .asResult()

    /**
     * The use case runs only when a row exists; a missing row emits nothing and does not call it.
     */
    override fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>> = webcamDao
        .getWebcamById(id)
        .mapNotNull { it?.toExternalModel()?.let { createWebcamWithArchivesUseCase(it) } }
        .asResult()

    /**
     * Each converted entry is reduced to its webcam, and the list keeps the DAO's order.
     */
    override fun getWebcamsByWeatherLocationIds(locationIds: List<String>): Flow<Result2<List<Webcam>>> = webcamDao
        .getWebcamsByLocationIds(locationIds)
        .map { it.toExternalModels().map { it.webcam } }
        .asResult()

    override fun getWebcamsOrderedById(webcamIds: List<Long>): Flow<Result2<List<Webcam>>> = webcamDao
        .getWebcamsById(webcamIds)
        .map {
            val webcams = it.toExternalModels()
            // associateBy keeps the last entry for a repeated id. Requesting [7, 3, 9] with only 3
            // and 7 stored yields [7, 3]. A repeated requested id yields a duplicate webcam.
            val webcamById = webcams.associateBy { it.id }
            // Follow the order of the requested ids; ids without a stored webcam are skipped.
            webcamIds.mapNotNull { webcamById[it] }
        }
        .asResult()
}
