/*
 * Describes a kotlinx-serializable record of unit, display, overview and radar settings, mostly
 * stored as plain integer or boolean codes, where every property is nullable and has a default.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the decoded input fall back to the defaults below; the zoom scale is read
 * under the key radarAutoZoom instead of its property name.
 */
@Serializable
internal data class LegacyConfigManagerPersistable(
    val windSystem: Int? = LegacyWindSystem.KilometersPerHour.value,
    val unitSystem: Int? = LegacyUnitSystem.Metric.value,
    val temperatureSystem: Int? = LegacyTemperatureSystem.Celsius.value,
    val weatherTextPosition: Int? = LegacyPositionStartEnd.End.value,
    val countrySnowforecast: Int? = null,
    val regionWeatherForecast: String? = null,
    val showSnowLine: Boolean? = true,
    val webcamConfig: Int? = 1,
    val tabbarColor: Int? = 0,
    var overviewShowCompactMode: Boolean? = false,
    var overviewNumberForecastDays: Int? = 5,
    var overviewShowTemperatureTrend: Boolean? = true,
    var overviewShowSunPrecipitation: Boolean? = true,
    var overviewShowHighContrast: Boolean? = false,
    val radarPlaySpeed: Int? = LegacyRadarPlaySpeed.MEDIUM.speed,
    val radarAutoLoop: Boolean? = false,
    @SerialName("radarAutoZoom") val radarAutoZoomScale: Float? = 1.25f,
)
