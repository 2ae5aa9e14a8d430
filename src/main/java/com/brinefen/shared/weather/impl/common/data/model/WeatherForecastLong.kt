package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.network.model.ForecastLongDto
import kotlinx.datetime.LocalDate as ForecastDay

/**
 * Every day in the list is tagged with the same weatherLocationId, so the result has one entity
 * per input day.
 */
fun List<ForecastLongDto>.toForecastLongForWeatherEntities(weatherLocationId: String): List<WeatherForecastLongEntity> {
    return this.map { it.toForecastLongForWeatherEntity(weatherLocationId) }
}

/**
 * Wraps the day's entity together with its location id; the day itself holds no location
 * reference.
 */
fun ForecastLongDto.toForecastLongForWeatherEntity(weatherLocationId: String): WeatherForecastLongEntity {
    return WeatherForecastLongEntity(
        weatherLocationId = weatherLocationId,
        forecastLong = this.toEntity(),
    )
}

/**
 * ForecastDay.parse reads the date string, so a malformed date fails while mapping rather than
 * later.
 */
private fun ForecastLongDto.toEntity(): ForecastLongEntity {
    // Most numeric fields are converted to Long and wind degree and precipitation probability to
    // Float; each conversion uses ?. so a missing value stays null.
    return ForecastLongEntity(
        date = ForecastDay.parse(this.date),
        temperatureMin = this.temperature.valueMin?.toLong(),
        temperatureMax = this.temperature.valueMax?.toLong(),
        symbolBrinefen = this.symbol.brinefen,
        symbolBackground = this.symbol.background,
        symbolOriginal = this.symbol.original,
        symbolText = this.symbol.text,
        snowLine = this.snow.line?.toLong(),
        windKmh = this.wind.textKmh,
        windBft = this.wind.textBft,
        windMs = this.wind.textMs,
        windKn = this.wind.textKn,
        windIndex = this.wind.index?.toLong(),
        windSymbol = this.symbol.wind,
        windDegree = this.wind.degree?.toFloat(),
        windRose = this.wind.windrose,
        precipitation = this.precipitation.value,
        precipitationIndex = this.precipitation.index?.toLong(),
        precipitationProbability = this.precipitation.probability?.toFloat(),
        sunHours = this.sun.value?.toLong(),
        sunIndex = this.sun.index?.toLong(),
        snowValue = this.snow.value,
        snowIndex = this.snow.index?.toLong(),
        snowShow = this.snow.show,
        sunInfo = this.sunInfo.toEntity(),
    )
}
