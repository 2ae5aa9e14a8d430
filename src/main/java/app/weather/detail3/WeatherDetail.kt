/*
 * Bundles what a weather detail view needs for one location into one immutable value: current
 * weather, optional radar, station and webcam data, text placement, flags and the ordered sections
 * to show.
 */
package app.weather.detail3

import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.datetime.LocalDate

/**
 * Null in inca, weatherStationsForLocation, webcams or dayToOpen means no value is present; every
 * other field is required.
 */
public data class WeatherDetail(
    val currentWeather: CurrentWeather,
    val inca: Inca?,
    val weatherStationsForLocation: List<WeatherStationForLocation>?,
    val webcams: List<Webcam>?,
    val weatherTextPosition: WeatherTextPosition,
    val webcamLines: WebcamLines,
    val dayToOpen: LocalDate?,
    val isFavorite: Boolean,
    val isShowingSnowLine: Boolean,
    val detailSections: List<WeatherDetailSection>,
)
