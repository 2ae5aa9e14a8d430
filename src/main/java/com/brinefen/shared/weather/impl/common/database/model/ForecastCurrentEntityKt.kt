/*
 * Converts current forecast rows to ForecastCurrent models, copying id and timestamp and mapping
 * symbol and temperature only when present.
 */
@file:JvmName("ForecastCurrentEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.ForecastCurrent

internal fun ForecastCurrentEntity.toExternalModel(): ForecastCurrent {
    return ForecastCurrent(
        weatherLocationId = weatherLocationId,
        timestamp = timestamp,
        symbol = symbol?.toExternalModel(),
        temperature = temperature?.toExternalModel(),
    )
}

/**
 * Maps each row in order, so an empty list gives an empty list.
 */
internal fun List<ForecastCurrentEntity>.toExternalModel() = map(ForecastCurrentEntity::toExternalModel)
