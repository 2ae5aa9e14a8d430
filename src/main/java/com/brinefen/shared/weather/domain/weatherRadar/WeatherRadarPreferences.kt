/*
 * Declares the stored radar playback and legend settings. Each setting is read as a Flow and
 * changed through a suspend setter.
 */
package com.brinefen.shared.weather.domain.weatherRadar

import kotlinx.coroutines.flow.Flow

interface WeatherRadarPreferences {
    fun weatherRadarPlaySpeedFlow(): Flow<WeatherRadarPlaySpeed>

    fun isWeatherRadarAutoLoopingFlow(): Flow<Boolean>

    /**
     * This flow has no setter of its own; speed and auto-looping are set separately through
     * setWeatherRadarPlaySpeed and setWeatherRadarAutoLoop.
     */
    fun weatherRadarPlayOptionsFlow(): Flow<WeatherRadarPlayOptions>

    fun isWeatherRadarShowLegendFlow(): Flow<Boolean>

    suspend fun setWeatherRadarAutoLoop(autoLooping: Boolean)

    suspend fun setWeatherRadarPlaySpeed(speed: WeatherRadarPlaySpeed)

    suspend fun setWeatherRadarShowLegend(showLegend: Boolean)
}
