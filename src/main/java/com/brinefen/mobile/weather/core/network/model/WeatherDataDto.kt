/*
 * Defines the deserialization target for one weather response, binding each top-level JSON key to
 * a typed DTO through kotlinx.serialization; every section is nullable, so callers must null-check
 * before use.
 */
package com.brinefen.mobile.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import status.Status

/**
 * Under default Json settings, the options and timings keys must appear because they have no
 * default, though they may hold null; every other section falls back to null when absent. Note the
 * renames: "Regions" fills states and "Webcams" fills webcamContainers.
 */
@Serializable
data class WeatherDataDto(
    @SerialName("Options")
    val options: OptionsDto?,
    @SerialName("Timings")
    val timings: TimingsDto?,
    @SerialName("Status")
    val status: Status? = null,
    @SerialName("WeatherText")
    val weatherText: List<WeatherTextDto>? = null,
    @SerialName("WeatherTextForecasts")
    val weatherTextForecasts: List<WeatherTextForecastDto>? = null,
    @SerialName("WeatherStations")
    val weatherStations: WeatherStationsDto? = null,
    @SerialName("WeatherStationsMappings")
    val weatherStationsMappings: List<WeatherStationsMappingsDto>? = null,
    @SerialName("Snowforecasts")
    val snowforecasts: SnowForecastsDto? = null,
    @SerialName("Inca")
    val inca: IncaDto? = null,
    @SerialName("SunMoon")
    val sunMoons: List<SunMoonDto>? = null,
    @SerialName("Regions")
    val states: List<StateDto>? = null,
    @SerialName("WeatherLocations")
    val weatherLocations: WeatherLocationsDto? = null,
    @SerialName("Countries")
    val countries: List<CountryDto>? = null,
    @SerialName("Webcams")
    val webcamContainers: List<WebcamContainerDto>? = null,
    @SerialName("Weather")
    val weather: List<WeatherDto>? = null,
)
