package com.brinefen.shared.weather.impl.common.data.model

import app.flow.fromSeconds
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.network.model.IntervalDto

/**
 * All intervals in one list belong to the same long-forecast day, given by its row id.
 */
internal fun List<IntervalDto>.toEntities(
    forecastLongForWeatherId: Long,
): List<ForecastLongIntervalEntity> {
    return map { it.toEntity(forecastLongForWeatherId) }
}

/**
 * forecastLongForWeatherId comes from the caller, while the timestamp comes from the DTO's own
 * timestamp in seconds.
 */
fun IntervalDto.toEntity(
    forecastLongForWeatherId: Long,
): ForecastLongIntervalEntity {
    // Temperature is truncated to Int and precipitation probability widened to Float; null values
    // stay null instead of defaulting to zero.
    return ForecastLongIntervalEntity(
        forecastLongId = forecastLongForWeatherId,
        timestamp = fromSeconds(timestamp),
        interval = interval,
        windDirection = wind.degree,
        windText = wind.textKmh,
        windTextBft = wind.textBft,
        windTextMs = wind.textMs,
        windTextKn = wind.textKn,
        windSymbol = symbol.wind,
        windDirectionText = wind.windrose,
        windIndex = wind.index,
        symbol = symbol.brinefen,
        precipitation = precipitation.value,
        precipitationProbability = precipitation.probability?.toFloat(),
        precipitationIndex = precipitation.index,
        snowLine = snow.line,
        sun = sun.value,
        sunIndex = sun.index,
        temperature = temperature.value?.toInt(),
        snowIndex = snow.index,
        showSnow = snow.show,
        snow = snow.value?.toFloatOrNull(),
    )
}
