/*
 * Maps legacy webcam archive image DTOs to domain descriptors, stamping each one with the caller's
 * webcam id and timezone. The list form applies this to every item.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WebcamArchiveImageDto

import app.flow.fromSeconds
import app.geo2.Timezone

/**
 * fileTime is converted from seconds when present. sFileTime and the remaining fields pass through
 * unchanged.
 */
fun WebcamArchiveImageDto.toExternalModel(
    id: Long,
    timezone: Timezone?,
) = WebcamArchiveImageDescriptor(
    webcamId = id,
    hour = hour,
    min = min,
    fileTime = fileTime?.let { fromSeconds(it) },
    src = src,
    sFileTime = sFileTime,
    timezone = timezone,
)

fun List<WebcamArchiveImageDto>.toExternalModels(
    id: Long,
    timezone: Timezone?,
) = map { dto -> dto.toExternalModel(id = id, timezone = timezone) }
