/*
 * Converts database rows joined with their country into domain PrecipitationAnalysis objects. The
 * single-row mapper returns null through its elvis returns when intervalHours, startTimestamp,
 * endTimestamp or isCurrent is null. The day is the UTC calendar date of startTimestamp, so a
 * start at 23:30 UTC stays on that UTC day even where local time has passed midnight. A missing
 * country gives a null country rather than a rejected row.
 */
@file:JvmName("PrecipitationAnalysisEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationAnalysisWithCountry

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Returns null when any of the required fields is missing.
internal fun PrecipitationAnalysisWithCountry.toExternalModel(): PrecipitationAnalysis? =
    PrecipitationAnalysis(
        id = precipitationAnalysisEntity.id,
        timestamp = precipitationAnalysisEntity.timestamp,
        nextUpdateTimestamp = precipitationAnalysisEntity.nextUpdateTimestamp,
        interval = precipitationAnalysisEntity.intervalHours ?: return null,
        day = precipitationAnalysisEntity.startTimestamp?.toLocalDateTime(TimeZone.UTC)?.date ?: return null,
        startTimestamp = precipitationAnalysisEntity.startTimestamp,
        endTimestamp = precipitationAnalysisEntity.endTimestamp ?: return null,
        isProOnly = precipitationAnalysisEntity.isProOnly,
        country = countryEntity?.toExternalModel(),
        isCurrent = precipitationAnalysisEntity.isCurrent ?: return null,
        thumbImageUrl = precipitationAnalysisEntity.thumbImageUrl,
        detailImageUrl = precipitationAnalysisEntity.detailImageUrl,
        fullImageUrl = precipitationAnalysisEntity.fullImageUrl,
    )

/**
 * Keeps input order and skips incomplete rows, so the result can be shorter than the input; an
 * empty list gives an empty list.
 */
internal fun List<PrecipitationAnalysisWithCountry>.toExternalModels(): List<PrecipitationAnalysis> =
    mapNotNull { it.toExternalModel() }
