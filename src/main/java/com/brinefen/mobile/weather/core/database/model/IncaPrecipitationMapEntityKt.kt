/*
 * Maps precipitation map rows to ValviTo by copying every field except id, so rows that differ
 * only in id map to equal values.
 */
@file:JvmName("IncaPrecipitationMapEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.ValviTo

fun IncaPrecipitationMapEntity.toExternalModel(): ValviTo = ValviTo(
    srcImageUrl = srcImageUrl,
    formattedTime = formattedTime,
    timestamp = timestamp,
    isForecast = isForecast,
    isCurrent = isCurrent,
    countryId = countryId
)

/**
 * Each row is converted in order, so an empty list gives an empty list.
 */
fun List<IncaPrecipitationMapEntity>.toExternalModels(): List<ValviTo> =
    map(IncaPrecipitationMapEntity::toExternalModel)
