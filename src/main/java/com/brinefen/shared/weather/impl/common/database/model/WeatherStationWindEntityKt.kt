/*
 * Copies the wind value, direction text and degrees unchanged into the domain WeatherStationWind,
 * keeping nulls as they are.
 */
@file:JvmName("WeatherStationWindEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherStationWind

internal fun WeatherStationWindEntity.toExternalModel(): WeatherStationWind {
    return WeatherStationWind(
        value,
        directionText,
        degrees,
    )
}
