/*
 * Two forecast kinds; the ordinals are GENERAL 0 and MOUNTAIN 1.
 */
package com.brinefen.mobile.shared.weather.core.model

enum class WeatherForecastType {
    GENERAL,
    MOUNTAIN,
}
