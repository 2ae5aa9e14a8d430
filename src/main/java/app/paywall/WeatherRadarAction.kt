/*
 * A closed set of slider events, so a when over them can be exhaustive; only map selection carries
 * data.
 */
package app.paywall

import app.weather.model.WeatherMap

/**
 * What the radar slider sends through its eventSink: picking a map, the play toggle and a tap on
 * the map.
 */
sealed interface WeatherRadarAction {
    data class OnSelectWeatherMap(val weatherMap: WeatherMap) : WeatherRadarAction

    data object OnBackPressed : WeatherRadarAction

    data object OnMapClick : WeatherRadarAction
}
