/*
 * Turns long forecast DTOs into WeatherForecastLongEntity rows. Each row pairs the caller's
 * weather location id with a ForecastLongEntity built by the private toEntity. That mapper
 * flattens the DTO's nested temperature, symbol, wind, precipitation, sun and snow groups into one
 * flat entity and narrows numbers to Long or Float.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.network.model.ForecastLongDto
import kotlinx.datetime.LocalDate

/**
 * Every element gets the same weatherLocationId, and the output keeps the input order.
 */
fun List<ForecastLongDto>.toForecastLongForWeatherEntities(weatherLocationId: String): List<WeatherForecastLongEntity> {
    return this.map { it.toForecastLongForWeatherEntity(weatherLocationId) }
}

fun ForecastLongDto.toForecastLongForWeatherEntity(weatherLocationId: String): WeatherForecastLongEntity {
    return WeatherForecastLongEntity(
        weatherLocationId = weatherLocationId,
        forecastLongEntity = this.toEntity(),
    )
}

/**
 * LocalDate.parse reads the date string, so a malformed date fails while mapping rather than
 * later.
 */
private fun ForecastLongDto.toEntity(): ForecastLongEntity {
    // Each toLong or toFloat runs only when the value is present, so a missing temperature, index,
    // snow line or sun value stays null rather than becoming zero. Precipitation value and snow
    // value are copied without conversion. sunInfo goes through the SunInfo mapper, where present
    // times pass through fromSeconds.
    return ForecastLongEntity(
        date = LocalDate.parse(this.date),
        tmin = this.temperature.valueMin?.toLong(),
        tmax = this.temperature.valueMax?.toLong(),
        symbol = this.symbol.brinefen,
        symbolBackground = this.symbol.background,
        symbolOriginal = this.symbol.original,
        symbolText = this.symbol.text,
        snowLine = this.snow.line?.toLong(),
        windTextKmh = this.wind.textKmh,
        windTextBft = this.wind.textBft,
        windTextMs = this.wind.textMs,
        windTextKn = this.wind.textKn,
        windIndex = this.wind.index?.toLong(),
        symbolWind = this.symbol.wind,
        windDirection = this.wind.degree?.toFloat(),
        windDirectionText = this.wind.windrose,
        precipitation = this.precipitation.value,
        precipitationIndex = this.precipitation.index?.toLong(),
        precipitationChance = this.precipitation.probability?.toFloat(),
        sun = this.sun.value?.toLong(),
        sunIndex = this.sun.index?.toLong(),
        nSnow = this.snow.value,
        nSnowIndex = this.snow.index?.toLong(),
        nSnowShow = this.snow.show,
        sunInfo = this.sunInfo.toEntity(),
    )
}
