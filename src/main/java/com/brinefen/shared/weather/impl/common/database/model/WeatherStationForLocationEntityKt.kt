/*
 * Converts location–station pairs to the domain model, handing the nested station to its own
 * mapper, so fields that mapper leaves out are absent here too; lists map element by element in
 * order.
 */
@file:JvmName("WeatherStationForLocationEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation

internal fun WeatherStationForLocationEntity.toExternalModel(): WeatherStationForLocation {
    return WeatherStationForLocation(
        weatherLocationId,
        weatherStationEntity.toExternalModel(),
        distance,
    )
}

internal fun List<WeatherStationForLocationEntity>.toExternalModels(): List<WeatherStationForLocation> {
    return map { it.toExternalModel() }
}
