/*
 * Keeps the weather app's user settings in memory, each starting from a constructor default and
 * read or replaced through its own getter and setter pair. Four settings are held as typed ids,
 * while the radar play speed is kept as its raw serialized Int. The nested data class gives the
 * persisted form, where every field is nullable and the id-typed settings become Int ids. The
 * abstract reload lets a subclass refresh the state, and because the fields are private, it can
 * only do so by passing constructor arguments or calling the setters. Setters overwrite the stored
 * value directly, so the last write wins.
 */
package brinefen.weather_common.config

import pb.c_2

import settings.RadarPlaySpeedId
import settings.TemperatureSystemId
import settings.UnitSystemId
import settings.WeatherTextPositionId
import settings.WindSystemId

/**
 * Each constructor parameter is a private var, so it acts as both the default and the live value.
 * A subclass can supply loaded values at construction, but after that it can change them only
 * through the public setters. Three settings are nullable: countrySnowforecast,
 * regionWeatherForecast and radarAutoZoomScale.
 */
abstract class ConfigManager(
    private var windSystem: WindSystemId = WindSystemId.KILOMETERS_PER_HOUR,
    private var unitSystem: UnitSystemId = UnitSystemId.METRIC,
    private var temperatureSystem: TemperatureSystemId = TemperatureSystemId.CELSIUS,
    private var weatherTextPosition: WeatherTextPositionId = WeatherTextPositionId.ONEDAY,
    private var countrySnowforecast: Int? = null,
    private var regionWeatherForecast: String? = null,
    private var showSnowLine: Boolean = true,
    private var webcamConfig: Int = 1,
    private var tabbarColor: Int = 0,
    private var overviewShowCompactMode: Boolean = false,
    private var overviewNumberForecastDays: Int = 5,
    private var overviewShowTemperatureTrend: Boolean = true,
    private var overviewShowSunPrecipitation: Boolean = true,
    private var overviewShowHighContrast: Boolean = false,
    private var radarPlaySpeed: Int = RadarPlaySpeedId.MEDIUM.serialized,
    private var radarAutoLoop: Boolean = true,
    private var radarAutoZoomScale: Float? = 1.25f,
) {
    /**
     * The [ConfigManagerPersistable] class holds the persisted form of the config manager's state,
     * with the setting types stored by their serialized ids.
     */
    data class ConfigManagerPersistable(
        @field:c_2("windSystem") val windSystem: Int? = WindSystemId.KILOMETERS_PER_HOUR.serialized,
        @field:c_2("unitSystem") val unitSystem: Int? = UnitSystemId.METRIC.serialized,
        @field:c_2("temperatureSystem") val temperatureSystem: Int? = TemperatureSystemId.CELSIUS.serialized,
        @field:c_2("weatherTextPosition") val weatherTextPosition: Int? = WeatherTextPositionId.ONEDAY.serialized,
        @field:c_2("countrySnowforecast") val countrySnowforecast: Int? = null,
        @field:c_2("regionWeatherForecast") val regionWeatherForecast: String? = null,
        @field:c_2("showSnowLine") val showSnowLine: Boolean? = true,
        @field:c_2("webcamConfig") val webcamConfig: Int? = 1,
        @field:c_2("tabbarColor") val tabbarColor: Int? = 0,
        @field:c_2("overviewShowCompactMode") var overviewShowCompactMode: Boolean? = false,
        @field:c_2("overviewNumberForecastDays") var overviewNumberForecastDays: Int? = 5,
        @field:c_2("overviewShowTemperatureTrend") var overviewShowTemperatureTrend: Boolean? = true,
        @field:c_2("overviewShowSunPrecipitation") var overviewShowSunPrecipitation: Boolean? = true,
        @field:c_2("overviewShowHighContrast") var overviewShowHighContrast: Boolean? = false,
        @field:c_2("radarPlaySpeed") val radarPlaySpeed: Int? = RadarPlaySpeedId.MEDIUM.serialized,
        @field:c_2("radarAutoLoop") val radarAutoLoop: Boolean? = false,
        @field:c_2("radarAutoZoom") val radarAutoZoomScale: Float? = 1.25f,
    )

    /**
     * Subclasses define what reloading means. Because the state fields are private to this class,
     * an override has to apply any loaded values through the setters below.
     */
    abstract fun reload()

    fun getWindSystem(): WindSystemId = windSystem
    /**
     * Like every setter here, this replaces the field with no validation and no change
     * notification, so callers see the new value on their next get.
     */
    fun setWindSystem(value: WindSystemId) {
        windSystem = value
    }

    fun getUnitSystem(): UnitSystemId = unitSystem
    fun setUnitSystem(value: UnitSystemId) {
        unitSystem = value
    }

    fun getTemperatureSystem(): TemperatureSystemId = temperatureSystem
    fun setTemperatureSystem(value: TemperatureSystemId) {
        temperatureSystem = value
    }

    fun getWeatherTextPosition(): WeatherTextPositionId = weatherTextPosition
    fun setWeatherTextPosition(value: WeatherTextPositionId) {
        weatherTextPosition = value
    }

    /**
     * Null is a legal stored value. The setter accepts null to clear the setting, and the getter
     * returns it unchanged.
     */
    fun getCountrySnowforecast(): Int? = countrySnowforecast
    fun setCountrySnowforecast(value: Int?) {
        countrySnowforecast = value
    }

    fun getRegionWeatherForecast(): String? = regionWeatherForecast
    fun setRegionWeatherForecast(value: String?) {
        regionWeatherForecast = value
    }

    fun getShowSnowLine(): Boolean = showSnowLine
    fun setShowSnowLine(value: Boolean) {
        showSnowLine = value
    }

    fun getWebcamConfig(): Int = webcamConfig
    fun setWebcamConfig(value: Int) {
        webcamConfig = value
    }

    /**
     * The return type is inferred as Int from the field, matching the other getters.
     */
    fun getTabbarColor() = tabbarColor
    fun setTabbarColor(value: Int) {
        tabbarColor = value
    }

    fun getOverviewShowCompactMode(): Boolean = overviewShowCompactMode
    fun setOverviewShowCompactMode(value: Boolean) {
        overviewShowCompactMode = value
    }

    /**
     * The setter stores any Int as given, including zero or a negative number, without checking it
     * against the default of 5 or any range.
     */
    fun getOverviewNumberForecastDays(): Int = overviewNumberForecastDays
    fun setOverviewNumberForecastDays(value: Int) {
        overviewNumberForecastDays = value
    }

    fun getOverviewShowTemperatureTrend(): Boolean = overviewShowTemperatureTrend
    fun setOverviewShowTemperatureTrend(value: Boolean) {
        overviewShowTemperatureTrend = value
    }

    fun getOverviewShowSunPrecipitation(): Boolean = overviewShowSunPrecipitation
    fun setOverviewShowSunPrecipitation(value: Boolean) {
        overviewShowSunPrecipitation = value
    }

    fun getOverviewShowHighContrast(): Boolean = overviewShowHighContrast
    fun setOverviewShowHighContrast(value: Boolean) {
        overviewShowHighContrast = value
    }

    /**
     * This is the serialized Int form of a RadarPlaySpeedId, with MEDIUM's id as the default. The
     * setter does not check that the value matches a defined speed.
     */
    fun getRadarPlaySpeed(): Int = radarPlaySpeed
    fun setRadarPlaySpeed(value: Int) {
        radarPlaySpeed = value
    }

    fun getRadarAutoLoop(): Boolean = radarAutoLoop
    fun setRadarAutoLoop(value: Boolean) {
        radarAutoLoop = value
    }

    /**
     * Null is stored distinctly from the 1.25f default, so callers must handle a missing scale.
     * The setter accepts null as well as any Float value.
     */
    fun getRadarAutoZoomScale(): Float? = radarAutoZoomScale
    fun setRadarAutoZoomScale(value: Float?) {
        radarAutoZoomScale = value
    }
}
