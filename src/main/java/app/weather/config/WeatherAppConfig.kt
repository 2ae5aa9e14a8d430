/*
 * Holds the build's flavor and type as they were given at construction.
 */
package app.weather.config

import weather.model.AppConfig

/**
 * The app's build configuration; debug builds are those of build type Debug.
 */
class WeatherAppConfig(
    val flavor: AppConfig.Flavor,
    val buildType: AppConfig.BuildType,
) : AppConfig {
    /**
     * The flavor plays no part.
     */
    override fun isDebug(): Boolean = buildType == AppConfig.BuildType.Debug
}
