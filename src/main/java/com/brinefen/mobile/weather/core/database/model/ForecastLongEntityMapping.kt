/*
 * Converts stored long-range forecast rows into the app's WeatherForecastLong model, renaming
 * fields and mapping nested values on the way. The single-row mapper does the work, and the list
 * mapper applies it to each row with shared inputs. JvmName fixes the Java-visible class holding
 * these top-level functions as ForecastLongEntityKt.
 */
@file:JvmName("ForecastLongEntityKt")

package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.model.WeatherForecastLong
import com.brinefen.mobile.weather.core.model.WeatherForecastLongInterval

/**
 * Intervals are attached as given, not filtered per row. windIndex is converted with toInt, and a
 * null stays null. sunInfo is mapped only when present. The weather text is built only when
 * weatherText is non-null, with stateEntity passed along and possibly null.
 */
fun ForecastLongEntity.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherText: WeatherTextEntity?,
    stateEntity: StateEntity?,
) = WeatherForecastLong(
    date = date,
    tempMin = tmin,
    tempMax = tmax,
    symbolName = symbol,
    symbolOriginalName = symbolOriginal,
    symbolBackgroundName = symbolBackground,
    symbolText = symbolText,
    snowLine = snowLine,
    windText = windTextKmh,
    windTextBft = windTextBft,
    windTextMs = windTextMs,
    windTextKn = windTextKn,
    windIndex = windIndex?.toInt(),
    windSymbolName = symbolWind,
    windDirection = windDirection,
    windDirectionText = windDirectionText,
    precipitation = precipitation,
    precipitationProbability = precipitationChance,
    precipitationTypeIndex = precipitationIndex,
    sun = sun,
    sunIndex = sunIndex,
    snow = nSnow,
    snowIndex = nSnowIndex,
    showSnow = nSnowShow,
    sunInfo = sunInfo?.toExternalModel(),
    intervals = weatherForecastLongIntervals,
    weatherTextTimeframe = weatherText?.toExternalModel(stateEntity),
)

/**
 * Every row receives the same interval list, weather text and state. An empty list yields an empty
 * list.
 */
fun List<ForecastLongEntity>.toExternalModel(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>?,
    weatherTextEntity: WeatherTextEntity,
    stateEntity: StateEntity,
) = map { it.toExternalModel(weatherForecastLongIntervals, weatherTextEntity, stateEntity) }
