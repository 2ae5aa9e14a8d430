/*
 * Converts webcam archive image DTOs to the shared descriptor model, tagging each with the
 * caller's webcam id; unlike the webcam mapping, no item is dropped and a null fileTime stays
 * null.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.i_2

import com.brinefen.mobile.shared.weather.core.model.WebcamArchiveImageDescriptor
import com.brinefen.mobile.shared.weather.core.network.model.WebcamArchiveImageDto

fun WebcamArchiveImageDto.toExternalModel(webcamId: Long) = WebcamArchiveImageDescriptor(
    webcamId = webcamId,
    hour = hour,
    min = min,
    fileTime = fileTime?.let { i_2.a_2.b(i_2.Companion, it) },
    src = src,
    sFileTime = sFileTime,
)

fun List<WebcamArchiveImageDto>.toExternalModels(webcamId: Long) = map { it.toExternalModel(webcamId) }
