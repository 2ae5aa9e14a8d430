/*
 * Declares the same four Flow-based webcam lookups as WebcamLocalRepository. It adds a suspending
 * fetch of archive image descriptors for one webcam on one day.
 */
package com.brinefen.shared.weather.domain.common.repository.webcams

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2
import kotlinx.datetime.LocalDate

interface WebcamRepository {
    fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>>
    fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>>
    fun getWebcamById(id: Long): Flow<Result2<Webcam>>
    fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>>

    /**
     * Takes a whole Webcam rather than its id. It returns a plain list, not a Result2 as the
     * lookups above do.
     */
    suspend fun fetchWebcamArchiveImageDescriptors(
        webcam: Webcam,
        day: LocalDate,
    ): List<WebcamArchiveImageDescriptor>
}
