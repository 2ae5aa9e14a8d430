/*
 * Pairs a weather station with an optional integer distance.
 */
package app.weather.station2

import com.brinefen.shared.weather.domain.common.model.WeatherStation

data class WeatherStationItem(
    val weatherStation: WeatherStation,
    val distance: Int?
)
