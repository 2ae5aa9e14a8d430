/*
 * Maps stored station rows to domain WeatherStation objects, and maps lists element by element in
 * order. Id, elevation and timestamp are not carried over. Precipitation receives the amount as
 * its first argument and Sun receives the index as its second, with their other arguments null.
 */
@file:JvmName("WeatherStationEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.Precipitation
import com.brinefen.shared.weather.domain.common.model.Sun
import com.brinefen.shared.weather.domain.common.model.Symbol
import com.brinefen.shared.weather.domain.common.model.Temperature
import com.brinefen.shared.weather.domain.common.model.WeatherStation

internal fun WeatherStationEntity.toExternalModel(): WeatherStation {
    return WeatherStation(
        name,
        Symbol(symbol),
        Temperature(temperature),
        Precipitation(precipitation, null, null),
        Sun(null, sunIndex),
        link,
    )
}

internal fun List<WeatherStationEntity>.toExternalModels(): List<WeatherStation> {
    return map { it.toExternalModel() }
}
