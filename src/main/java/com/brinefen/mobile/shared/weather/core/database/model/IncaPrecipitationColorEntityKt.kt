/*
 * Turns precipitation color rows into ColorTable models, copying label and color and dropping id
 * and countryId.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.ColorTable

fun IncaPrecipitationColorEntity.toExternalModel() = ColorTable(
    label = label,
    color = color,
)

/**
 * Maps each row in order, so an empty list gives an empty list.
 */
fun List<IncaPrecipitationColorEntity>.toExternalModels() = map(
    IncaPrecipitationColorEntity::toExternalModel,
)
