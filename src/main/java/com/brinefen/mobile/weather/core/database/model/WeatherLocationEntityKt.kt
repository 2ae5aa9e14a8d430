/*
 * Turns location rows into core WeatherLocation models, adding optional distance values that the
 * row itself does not store.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherLocation

fun WeatherLocationEntity.toExternalModel(
    distance: Double? = null,
    distancePenalized: Double? = null
) = WeatherLocation(
    id = id,
    name = name,
    stateId = stateId,
    height = height,
    lat = lat,
    long = long,
    type = type,
    incaOffsetTop = incaOffsetTop,
    incaOffsetLeft = incaOffsetLeft,
    distance = distance,
    distancePenalized = distancePenalized,
)

/**
 * List conversion passes no distances, so both stay null.
 */
fun List<WeatherLocationEntity>.toExternalModel() = map(WeatherLocationEntity::toExternalModel)
