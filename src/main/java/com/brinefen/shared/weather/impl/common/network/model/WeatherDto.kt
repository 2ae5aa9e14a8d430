/*
 * Holds one location's weather payload as decoded by kotlinx.serialization: place and region data,
 * elevation, coordinates and timezone, current, short and long forecasts, nearby weather stations
 * and webcams, and optional INCA radar data.
 */
package com.brinefen.shared.weather.impl.common.network.model

import com.brinefen.shared.weather.impl.incaRadar.model.network.IncaDto
import kotlinx.serialization.Serializable

/**
 * Only legacyId and inca have defaults, so they may be missing from the input and then become
 * null. Every other property must be present, or decoding fails.
 */
@Serializable
data class WeatherDto(
    val id: String,
    val legacyId: String? = null,
    val country: CountryDto,
    val federalState: FederalStateDto,
    val elevation: Int,
    val name: String,
    val source: String,
    val isGeoLocationBased: Boolean,
    val lat: Double,
    val lng: Double,
    val timezone: TimezoneDto,
    val forecastCurrent: ForecastCurrentDto,
    val forecastShort: List<ForecastShortDto>,
    val forecastLong: List<ForecastLongDto>,
    val weatherStations: List<WeatherStationDto>,
    val webcams: List<WebcamDto>,
    val inca: IncaDto? = null,
)
