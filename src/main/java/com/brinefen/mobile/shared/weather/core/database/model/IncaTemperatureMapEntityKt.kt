/*
 * Converts stored temperature map rows into the ValviTo model field by field, with formattedTime
 * becoming weatherTimeFormatted; the list form converts each element and keeps the input order.
 */
@file:JvmName("IncaTemperatureMapEntityKt")

package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.ValviTo

fun IncaTemperatureMapEntity.toExternalModel() = ValviTo(
    srcImageUrl = srcImageUrl,
    weatherTimeFormatted = formattedTime,
    timestamp = timestamp,
    isForecast = isForecast,
    isCurrent = isCurrent,
    countryId = countryId,
)

fun List<IncaTemperatureMapEntity>.toExternalModels() = map { it.toExternalModel() }
