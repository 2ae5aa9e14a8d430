/*
 * Holds one JSON object decoded with kotlinx.serialization, mapping capitalized keys such as
 * "WeatherForecasts" or "Total" to Double properties and "CurrentTimestamp" to a Long.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to 0.0, or 0 for the
 * timestamp, instead of failing with MissingFieldException; a zero therefore cannot be told apart
 * from an absent key.
 */
@Serializable
data class TimingsDto(
    @SerialName("Status") val status: Double = 0.0,
    @SerialName("SunMoon") val sunMoon: Double = 0.0,
    @SerialName("WeatherStationsMappings") val weatherStationsMappings: Double = 0.0,
    @SerialName("WeatherForecasts") val weatherForecasts: Double = 0.0,
    @SerialName("WeatherText") val weatherText: Double = 0.0,
    @SerialName("WeatherTextForecasts") val weatherTextForecasts: Double = 0.0,
    @SerialName("Webcams") val webcams: Double = 0.0,
    @SerialName("Weather") val weather: Double = 0.0,
    @SerialName("WeatherStations") val weatherStations: Double = 0.0,
    @SerialName("Snowforecasts") val snowforecasts: Double = 0.0,
    @SerialName("Inca") val inca: Double = 0.0,
    @SerialName("IncaSnow") val incaSnow: Double = 0.0,
    @SerialName("Total") val total: Double = 0.0,
    @SerialName("CurrentTimestamp") val currentTimestamp: Long = 0,
)
