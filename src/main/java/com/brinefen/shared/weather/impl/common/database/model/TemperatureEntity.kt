/*
 * Holds an optional Celsius reading with an optional minimum and maximum, all null by default.
 */
package com.brinefen.shared.weather.impl.common.database.model

data class TemperatureEntity(
    val valueCelsius: Float? = null,
    val valueCelsiusMin: Float? = null,
    val valueCelsiusMax: Float? = null,
)
