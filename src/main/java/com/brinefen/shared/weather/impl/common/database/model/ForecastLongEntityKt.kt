/*
 * Converts stored long-forecast rows into the domain WeatherForecastLong, either one day at a time
 * or for a whole list. The list form passes the same interval list, weather text and state to
 * every day, so callers supply them once per batch.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval

/**
 * Copies fields one to one, except that windIndex is narrowed from Long to Int with toInt. The
 * nested sunInfo and weatherText are converted here and stay null when absent, so weatherState is
 * used only when weatherText is present.
 */
fun ForecastLongEntity.toExternalModel(
    detailInterval: List<WeatherForecastLongInterval>?,
    weatherText: WeatherTextEntity?,
    weatherState: StateEntity?,
): WeatherForecastLong =
    WeatherForecastLong(
        date = date,
        tmin = tmin,
        tmax = tmax,
        symbol = symbol,
        symbolBackground = symbolBackground,
        symbolOriginal = symbolOriginal,
        symbolText = symbolText,
        snowLine = snowLine,
        windTextKmh = windTextKmh,
        windTextBft = windTextBft,
        windTextMs = windTextMs,
        windTextKn = windTextKn,
        windIndex = windIndex?.toInt(),
        symbolWind = symbolWind,
        windDirection = windDirection,
        windDirectionText = windDirectionText,
        precipitation = precipitation,
        precipitationIndex = precipitationIndex,
        precipitationChance = precipitationChance,
        sun = sun,
        sunIndex = sunIndex,
        nSnow = nSnow,
        nSnowIndex = nSnowIndex,
        nSnowShow = nSnowShow,
        sunInfo = sunInfo?.toExternalModel(),
        weatherForecastLongIntervals = detailInterval,
        weatherText = weatherText?.toExternalModel(weatherState),
    )

/**
 * Unlike the single-row form, this one requires non-null text and state. An empty list maps to an
 * empty list.
 */
fun List<ForecastLongEntity>.toExternalModel(
    detailInterval: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity,
    stateEntity: StateEntity,
): List<WeatherForecastLong> =
    map {
        // Each day receives the same detailInterval reference rather than a slice filtered by its
        // date.
        it.toExternalModel(
            detailInterval = detailInterval,
            weatherText = weatherTextEntity,
            weatherState = stateEntity,
        )
    }
