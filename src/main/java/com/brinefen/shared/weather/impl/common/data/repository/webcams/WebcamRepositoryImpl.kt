/*
 * Combines a local and a remote webcam source behind WebcamRepository. Webcam lookups by id, by a
 * list of ids or by weather location ids are read from WebcamLocalRepository as DataResult flows.
 * Archive image descriptors for a day come from WebcamRemoteRepository through a single suspend
 * call.
 */
package com.brinefen.shared.weather.impl.common.data.repository.webcams

import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamRepository
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import app.geo2.Result2 as DataResult

public class WebcamRepositoryImpl(
    private val webcamLocalRepository: WebcamLocalRepository,
    private val webcamRemoteRepository: WebcamRemoteRepository,
) : WebcamRepository {

    override fun getWebcamById(webcamId: Long): Flow<DataResult<Webcam>> {
        return webcamLocalRepository.getWebcamById(webcamId)
    }

    override fun getWebcamWithArchiveThumbnailsById(webcamId: Long): Flow<DataResult<WebcamWithArchiveThumbnails>> {
        return webcamLocalRepository.getWebcamWithArchiveThumbnailsById(webcamId)
    }

    override fun getWebcamsByWeatherLocationIds(locationIds: List<String>): Flow<DataResult<List<Webcam>>> {
        return webcamLocalRepository.getWebcamsByWeatherLocationIds(locationIds)
    }

    /**
     * The order of the returned webcams is left entirely to the local repository.
     */
    override fun getWebcamsOrderedById(webcamIds: List<Long>): Flow<DataResult<List<Webcam>>> {
        return webcamLocalRepository.getWebcamsOrderedById(webcamIds)
    }

    /**
     * Unlike the other members, this is a one-shot suspend call that returns a plain list rather
     * than a Flow of DataResult. forecastDay becomes the remote repository's day argument.
     */
    override suspend fun fetchWebcamArchiveImageDescriptors(
        webcam: Webcam,
        forecastDay: LocalDate,
    ): List<WebcamArchiveImageDescriptor> {
        return webcamRemoteRepository.fetchWebcamArchiveImageDescriptors(webcam, forecastDay)
    }
}
