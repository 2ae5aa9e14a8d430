/*
 * Declares read-only webcam lookups. They work by weather location ids, by webcam ids, or by one
 * id with or without archive thumbnails, each returned as a Flow of Result2.
 */
package com.brinefen.shared.weather.domain.common.repository.webcams

import com.brinefen.shared.weather.domain.webcams.model.Webcam
import com.brinefen.shared.weather.domain.webcams.model.WebcamWithArchiveThumbnails
import kotlinx.coroutines.flow.Flow
import app.geo2.Result2

interface WebcamLocalRepository {
    fun getWebcamsByWeatherLocationIds(ids: List<String>): Flow<Result2<List<Webcam>>>
    fun getWebcamsOrderedById(ids: List<Long>): Flow<Result2<List<Webcam>>>
    fun getWebcamById(id: Long): Flow<Result2<Webcam>>
    fun getWebcamWithArchiveThumbnailsById(id: Long): Flow<Result2<WebcamWithArchiveThumbnails>>
}
