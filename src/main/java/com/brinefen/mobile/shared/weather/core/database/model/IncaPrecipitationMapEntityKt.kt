/*
 * Converts stored precipitation map frames into ValviTo models, copying every field except the id.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.ValviTo

fun IncaPrecipitationMapEntity.toExternalModel() = ValviTo(
    srcImageUrl = srcImageUrl,
    formattedTime = formattedTime,
    timestamp = timestamp,
    isForecast = isForecast,
    isCurrent = isCurrent,
    countryId = countryId,
)

/**
 * Applies the single-frame mapping to each element and keeps the input order, so an empty list
 * stays empty.
 */
fun List<IncaPrecipitationMapEntity>.toExternalModels() = map(
    IncaPrecipitationMapEntity::toExternalModel,
)
