/*
 * Converts a stored weather text to the core model, adding a state name taken from an optional
 * state row.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherText

/**
 * When stateEntity is null, stateName is null.
 */
fun WeatherTextEntity.toExternalModel(stateEntity: StateEntity?) = WeatherText(
    id = id,
    reference = reference,
    referenceId = referenceId,
    source = source,
    text = text,
    weatherForecastTextTypeId = weatherForecastTextTypeId,
    date = date,
    stateName = stateEntity?.name,
    provisionedAt = provisionedAt,
    createdAt = createdAt,
)
