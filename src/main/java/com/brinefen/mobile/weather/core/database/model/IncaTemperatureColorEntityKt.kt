/*
 * Converts temperature colour rows into the same ColorTable type used for precipitation, copying
 * only label and color, so colorLabel, id and countryId are dropped.
 */
@file:JvmName("IncaTemperatureColorEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.ColorTable

fun IncaTemperatureColorEntity.toExternalModel(): ColorTable = ColorTable(
    label = label,
    color = color
)

fun List<IncaTemperatureColorEntity>.toExternalModels(): List<ColorTable> =
    map(IncaTemperatureColorEntity::toExternalModel)
