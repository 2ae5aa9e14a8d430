/*
 * Turns temperature color rows into the same ColorTable models used for precipitation colors.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.ColorTable

/**
 * Only label and color are copied; id, countryId and colorLabel are dropped.
 */
fun IncaTemperatureColorEntity.toExternalModel() = ColorTable(
    label = label,
    color = color,
)

fun List<IncaTemperatureColorEntity>.toExternalModels() = map(
    IncaTemperatureColorEntity::toExternalModel,
)
