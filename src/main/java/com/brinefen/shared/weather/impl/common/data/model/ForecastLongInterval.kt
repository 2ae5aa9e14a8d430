package com.brinefen.shared.weather.impl.common.data.model

import app.flow.fromSeconds
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.network.model.IntervalDto
import kotlin.text.h

/**
 * All intervals in one list share the same fetchedAt, so a batch can be told apart by it.
 */
internal fun List<IntervalDto>.toEntities(
    fetchedAt: Long,
): List<ForecastLongIntervalEntity> {
    return map { it.toEntity(fetchedAt) }
}

/**
 * fetchedAt comes from the caller, while fromTimestamp comes from the DTO's own timestamp in
 * seconds.
 */
fun IntervalDto.toEntity(
    fetchedAt: Long,
): ForecastLongIntervalEntity {
    // Temperature is truncated to Int and precipitation probability widened to Float; null values
    // stay null instead of defaulting to zero.
    return ForecastLongIntervalEntity(
        fetchedAt = fetchedAt,
        fromTimestamp = timestamp.fromSeconds(),
        forecastIntervalCount = interval,
        windDegree = wind.degree,
        windText = wind.textKmh,
        windTextBft = wind.textBft,
        windTextMs = wind.textMs,
        windTextKn = wind.textKn,
        windSymbol = symbol.wind,
        windRose = wind.windrose,
        windIndex = wind.index,
        symbolBrinefen = symbol.brinefen,
        precipitation = precipitation.value,
        precipitationProbability = precipitation.probability?.toFloat(),
        precipitationIndex = precipitation.index,
        snowLine = snow.line,
        sunshineDuration = sun.value,
        sunshineIndex = sun.index,
        temperature = temperature.value?.toInt(),
        snowIndex = snow.index,
        snowShow = snow.show,
        snowValue = snow.value?.h(),
    )
}
