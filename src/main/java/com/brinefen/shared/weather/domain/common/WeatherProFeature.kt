/*
 * Enumerates four weather features as plain enum constants.
 */
package com.brinefen.shared.weather.domain.common

enum class WeatherProFeature {
    REGIONAL_WEATHER,
    WEBCAM_ARCHIVE,
    WEATHER_MAPS,
    PRECISE_WEATHER
}
