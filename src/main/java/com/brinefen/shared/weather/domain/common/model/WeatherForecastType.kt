package com.brinefen.shared.weather.domain.common.model

/**
 * Kind of weather forecast.
 */
enum class WeatherForecastType {
    /**
     * General forecast, the counterpart to the mountain forecast below.
     */
    GENERAL,
    MOUNTAIN,
}
