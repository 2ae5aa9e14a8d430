package com.brinefen.shared.weather.domain.common.model

/** Temperature values in Celsius. */
data class Temperature(
    val valueCelsius: Float? = null,
    val valueCelsiusMin: Float? = null,
    val valueCelsiusMax: Float? = null
)
