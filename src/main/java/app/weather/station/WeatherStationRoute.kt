package app.weather.station

import kotlinx.serialization.Serializable

/**
 * Route of the weather station screen, a destination of the bottom bar; it takes no arguments.
 */
@Serializable
object WeatherStationRoute
