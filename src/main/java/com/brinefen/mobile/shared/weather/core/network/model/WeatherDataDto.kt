/*
 * Describes the top-level JSON response decoded with kotlinx.serialization, where each property is
 * bound to a capitalized JSON key. All fields are nullable, but only options and timings lack a
 * default, so under a default Json configuration a payload missing either key fails to decode
 * while other absent keys become null.
 */
package com.brinefen.mobile.shared.weather.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several keys differ from their property names, for example Regions maps to states and Webcams to
 * webcamContainers, so renaming a property leaves the wire format unchanged, while editing a
 * SerialName changes which key is read.
 */
@Serializable
data class WeatherDataDto(
    @SerialName(value = "Options") val options: OptionsDto?,
    @SerialName(value = "Timings") val timings: TimingsDto?,
    @SerialName(value = "Status") val status: I7.f_2? = null,
    @SerialName(value = "WeatherText") val weatherText: List<WeatherTextDto>? = null,
    @SerialName(value = "WeatherTextForecasts") val weatherTextForecasts: List<WeatherTextForecastDto>? = null,
    @SerialName(value = "WeatherStations") val weatherStations: WeatherStationsDto? = null,
    @SerialName(value = "WeatherStationsMappings") val weatherStationsMappings: List<WeatherStationsMappingsDto>? = null,
    @SerialName(value = "Snowforecasts") val snowforecasts: SnowForecastsDto? = null,
    @SerialName(value = "Inca") val inca: IncaDto? = null,
    @SerialName(value = "SunMoon") val sunMoons: List<SunMoonDto>? = null,
    @SerialName(value = "Regions") val states: List<StateDto>? = null,
    @SerialName(value = "WeatherLocations") val weatherLocations: WeatherLocationsDto? = null,
    @SerialName(value = "Countries") val countries: List<CountryDto>? = null,
    @SerialName(value = "Webcams") val webcamContainers: List<WebcamContainerDto>? = null,
    @SerialName(value = "Weather") val weather: List<WeatherDto>? = null,
)
