/*
 * Collects the default values for weather display toggles, section order, webcam layout, radar
 * playback and measurement units in one object. The radar play options are derived from two of the
 * other defaults.
 */
package com.brinefen.shared.weather.domain.common

import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2

object WeatherDefaults {
    val isShowingCompactView: Boolean = false
    val isShowingPrecipitationForecastLegend: Boolean = false
    val isShowingFiveDayForecast: Boolean = true
    val isShowingSunPrecipitationTrend: Boolean = true
    val isShowingTemperatureLine: Boolean = true
    val isShowingSnowLine: Boolean = true
    val weatherTextPosition: WeatherTextPosition = WeatherTextPosition.BELOW_TABLE
    /**
     * entries follows declaration order, so the default order is FORECAST, WEATHER_RADAR, WEBCAMS,
     * SUN_AND_MOON, WEATHER_STATIONS. Reordering the enum changes this default.
     */
    val weatherDetailSectionsSortOrder: List<WeatherDetailSection> = WeatherDetailSection.entries.toList()
    val webcamLines: WebcamLines = WebcamLines.SCROLLABLE
    val weatherRadarPlaySpeed: WeatherRadarPlaySpeed = WeatherRadarPlaySpeed.MEDIUM
    val weatherRadarAutoLoop: Boolean = true
    val measurementSystem: MeasurementSystem = MeasurementSystem.Metric
    val temperatureSystem: TemperatureSystem2 = TemperatureSystem2.Celsius
    val windSystem: WindSystem2 = WindSystem2.KilometersPerHour
    /**
     * Object properties initialize top to bottom, so weatherRadarPlaySpeed and
     * weatherRadarAutoLoop must stay declared above this one; moved below, reading .fps would
     * throw. With the current values, playback uses MEDIUM's fps and loops automatically.
     */
    val weatherRadarPlayOptions: WeatherRadarPlayOptions = WeatherRadarPlayOptions(
        fps = weatherRadarPlaySpeed.fps,
        isAutoLooping = weatherRadarAutoLoop
    )
}
