/*
 * Maps the short forecast DTOs of one weather location into flat WeatherForecastShortEntity rows.
 * Symbol, precipitation, sun, snow, wind and temperature fields are copied out of their nested DTO
 * groups.
 */
package com.brinefen.shared.weather.impl.common.data.model

import app.flow.fromSeconds
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.network.model.ForecastShortDto

/**
 * All rows share the caller's weatherLocationId, in input order.
 */
internal fun List<ForecastShortDto>.toEntities(weatherLocationId: String): List<WeatherForecastShortEntity> {
    return map { it.toEntity(weatherLocationId) }
}

fun ForecastShortDto.toEntity(weatherLocationId: String): WeatherForecastShortEntity {
    // The timestamp goes through fromSeconds. The precipitation probability becomes a Float and
    // the temperature an Int only when present, so nulls stay null.
    return WeatherForecastShortEntity(
        weatherLocationId = weatherLocationId,
        interval = this.interval,
        timestamp = fromSeconds(this.timestamp),
        symbol = this.symbol.brinefen,
        symbolOriginal = this.symbol.original,
        precipitation = this.precipitation.value,
        precipitationChance = this.precipitation.probability?.toFloat(),
        precipitationIndex = this.precipitation.index,
        sunIndex = this.sun.index,
        nSnowIndex = this.snow.index,
        nSnowShow = this.snow.show,
        windIndex = this.wind.index,
        temperature = this.temperature.value?.toInt(),
        symbolText = this.symbol.text,
        symbolBackground = this.symbol.background,
    )
}
