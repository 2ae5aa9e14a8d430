/*
 * Copies temperature entities into domain Temperature models without any unit conversion.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.Temperature

internal fun TemperatureEntity.toExternalModel() = Temperature(
    valueCelsius = valueCelsius,
    valueCelsiusMin = valueCelsiusMin,
    valueCelsiusMax = valueCelsiusMax,
)

/**
 * Maps each element in order, so the result has the same length as the input.
 */
internal fun List<TemperatureEntity>.toExternalModels() = map(TemperatureEntity::toExternalModel)
