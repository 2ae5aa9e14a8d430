/*
 * Converts precipitation colour rows into ColorTable values by copying only label and color, so id
 * and countryId are dropped.
 */
@file:JvmName("IncaPrecipitationColorEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.ColorTable

fun IncaPrecipitationColorEntity.toExternalModel(): ColorTable = ColorTable(
    label = label,
    color = color
)

/**
 * Each row is converted in order, so an empty list gives an empty list.
 */
fun List<IncaPrecipitationColorEntity>.toExternalModels(): List<ColorTable> =
    map(IncaPrecipitationColorEntity::toExternalModel)
