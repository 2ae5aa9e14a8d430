/*
 * Declares read-only queries for locally stored webcams, each exposed as a Flow of values wrapped
 * in Resource.
 */
package com.brinefen.mobile.weather.core.data.repository.webcams

import com.brinefen.mobile.shared.weather.core.model.Webcam
import com.brinefen.mobile.shared.weather.core.model.WebcamWithArchiveThumbnails
import kotlinx.coroutines.flow.Flow
import M4.Resource

interface WebcamLocalRepository {
    fun getWebcamById(webcamId: Long): Flow<Resource<Webcam?>>

    /**
     * The webcam may be absent, so the wrapped result is nullable.
     */
    fun getWebcamWithArchiveThumbnailsById(webcamId: Long): Flow<Resource<WebcamWithArchiveThumbnails?>>
    fun getWebcamsByLocationId(locationId: String): Flow<Resource<List<Webcam>>>
}
