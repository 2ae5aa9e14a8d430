/*
 * Turns a stored forecast text row into the domain WeatherText, copying each of its fields across
 * unchanged.
 */
@file:JvmName("WeatherTextEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherText

/**
 * The state is optional: when it is null, stateName is null; otherwise only its name is carried
 * over.
 */
fun WeatherTextEntity.toExternalModel(state: StateEntity?): WeatherText = WeatherText(
    id = id,
    reference = reference,
    referenceId = referenceId,
    source = source,
    text = text,
    weatherForecastTextTypeId = weatherForecastTextTypeId,
    date = date,
    stateName = state?.name,
    provisionedAt = provisionedAt,
    createdAt = createdAt,
)
