/*
 * Declares a suspending fetch of weather maps, with success or failure wrapped in Kotlin's Result.
 */
package com.brinefen.shared.weather.domain.weatherRadar.repository

import app.weather.model.WeatherMap

interface WeatherRadarRepository {
    suspend fun getWeatherMaps(): Result<List<WeatherMap>>
}
