/*
 * Models the top-level JSON payload of the legacy weather API as a single kotlinx.serialization
 * DTO, with each section read from its capitalized JSON key.
 */
package com.brinefen.shared.weather.impl.common.network.model.legacyApi

import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options and Timings have no default, so by default kotlinx.serialization requires their keys to
 * be present, though their values may be null. Every other section may be missing and then becomes
 * null. The JSON key Regions is decoded into states.
 */
@Serializable
data class WeatherDataDto(
    @SerialName("Options")
    val options: OptionsDto?,
    @SerialName("Timings")
    val timings: TimingsDto?,
    @SerialName("Status")
    val status: StatusDto? = null,
    @SerialName("WeatherText")
    val weatherText: List<WeatherTextDto>? = null,
    @SerialName("WeatherStations")
    val weatherStations: WeatherStationsDto? = null,
    @SerialName("WeatherStationsMappings")
    val weatherStationsMappings: List<WeatherStationsMappingsDto>? = null,
    @SerialName("Snowforecasts")
    val snowforecasts: PrecipitationForecastsDto? = null,
    @SerialName("IncaSnow")
    val incaSnow: PrecipitationAnalysesDto? = null,
    @SerialName("Inca")
    val inca: IncaDto? = null,
    @SerialName("Regions")
    val states: List<StateDto>? = null,
    @SerialName("WeatherLocations")
    val weatherLocations: WeatherLocationsDto? = null,
    @SerialName("Countries")
    val countries: List<CountryDto>? = null,
)
