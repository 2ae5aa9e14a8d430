package app.weather.station

import kotlinx.serialization.Serializable

/**
 * Route of the weather station screen (the regional forecast), the start of the WeatherForecastGraph
 * navigation that the bottom bar opens; it takes no arguments.
 */
@Serializable
object WeatherStationRoute
