/*
 * Maps weather station rows to the core WeatherStation model, singly or as a list, copying every
 * field unchanged.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherStation

fun WeatherStationEntity.toExternalModel() = WeatherStation(
    id = id,
    name = name,
    stateId = stateId,
    seaLevel = seaLevel,
    symbol = symbol,
    timestamp = timestamp,
    temperature = temperature,
    precipitation = precipitation,
    sunIndex = sunIndex,
    detailUrl = detailUrl,
)

/**
 * Keeps list order and size, so an empty list maps to an empty list.
 */
fun List<WeatherStationEntity>.toExternalModels() = map(WeatherStationEntity::toExternalModel)
