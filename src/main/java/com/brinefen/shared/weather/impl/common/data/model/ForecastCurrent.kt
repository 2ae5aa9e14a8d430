package com.brinefen.shared.weather.impl.common.data.model

import app.flow.fromSeconds
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import com.brinefen.shared.weather.impl.common.network.model.ForecastCurrentDto

/**
 * The DTO carries no location id, so the caller supplies it to tie the snapshot to one weather
 * location.
 */
fun ForecastCurrentDto.toEntity(
    weatherLocationId: String,
): ForecastCurrentEntity {
    // The response timestamp is in seconds and becomes the entity timestamp through fromSeconds.
    return ForecastCurrentEntity(
        weatherLocationId = weatherLocationId,
        timestamp = fromSeconds(this.timestamp),
        symbol = this.symbol.toEntity(),
        temperature = this.temperature.toEntity(),
    )
}
