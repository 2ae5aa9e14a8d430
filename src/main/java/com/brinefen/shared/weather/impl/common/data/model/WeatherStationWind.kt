/*
 * Copies a network wind reading's value, direction text and degrees unchanged into a database wind
 * entity.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.WeatherStationWindEntity
import com.brinefen.shared.weather.impl.common.network.model.WeatherStationWindDto

fun WeatherStationWindDto.toEntity() =
    WeatherStationWindEntity(
        value = value,
        directionText = directionText,
        degrees = degrees,
    )
