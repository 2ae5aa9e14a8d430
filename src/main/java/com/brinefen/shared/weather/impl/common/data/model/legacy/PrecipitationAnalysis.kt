/*
 * Turns legacy precipitation analysis DTOs into database entities. The list form stamps every
 * entity with the same fetch time and next update time supplied by the caller. Start and end times
 * come from each DTO's optional seconds values.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationAnalysisDto
import kotlin.time.Instant
import app.flow.fromSeconds

/**
 * An empty list yields an empty list. The two Instants come from the caller and are never read
 * from the DTOs.
 */
internal fun List<PrecipitationAnalysisDto>.toEntities(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
) =
    map {
        // The arguments are passed by position and both are Instant, so swapping their order would
        // still compile but would store the times in the wrong fields.
        it.toEntity(
            timestamp,
            nextUpdateTimestamp,
        )
    }

/**
 * nextUpdateTimestamp is kept as given; the legacy analysis carries no pro flag.
 */
fun PrecipitationAnalysisDto.toEntity(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
) = PrecipitationAnalysisEntity(
    timestamp = timestamp,
    nextUpdateTimestamp = nextUpdateTimestamp,
    intervalHours = interval,
    startTimestamp = startTimestamp?.let { fromSeconds(it) },
    endTimestamp = endTimestamp?.let { fromSeconds(it) },
    isProOnly = null,
    countryId = countryId,
    isCurrent = isCurrent,
    thumbImageUrl = thumbImageUrl,
    detailImageUrl = detailImageUrl,
    fullImageUrl = fullImageUrl,
)
