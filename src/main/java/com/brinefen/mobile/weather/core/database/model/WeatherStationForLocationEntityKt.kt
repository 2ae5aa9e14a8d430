/*
 * Converts station-for-location rows to the core model, reusing the station mapper for the
 * embedded entity.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherStationForLocation

/**
 * A null distanceKm passes through as null.
 */
fun WeatherStationForLocationEntity.toExternalModel() = WeatherStationForLocation(
    weatherLocationId = weatherLocationId,
    weatherStation = weatherStationEntity.toExternalModel(),
    distanceKm = distanceKm,
)

fun List<WeatherStationForLocationEntity>.toExternalModels() = map(WeatherStationForLocationEntity::toExternalModel)
