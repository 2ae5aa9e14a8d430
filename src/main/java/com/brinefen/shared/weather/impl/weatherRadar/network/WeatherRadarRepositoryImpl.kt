/*
 * Maps the rain-radar response to one domain WeatherMap per radar entry, each sharing the
 * response's host and headers.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network

import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import app.weather.model.WeatherMap
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class WeatherRadarRepositoryImpl(
    private val weatherRadarApi: WeatherRadarApi,
) : WeatherRadarRepository {
    @OptIn(ExperimentalTime::class)
    override suspend fun getWeatherMaps(): Result<List<WeatherMap>> {
        // The !! relies on weatherRadar never yielding null, and a failed Result passes through
        // unmapped. Duplicate header properties keep the last value, and absent headers give an
        // empty map. A timestamp of 1700000000 becomes that second with zero nanoseconds.
        return weatherRadarApi.weatherRadar()!!.map { response ->
            response.radar.map { radar ->
                WeatherMap(
                    host = response.host,
                    path = radar.path,
                    httpHeaders = response.headers?.associate { it.property to it.value } ?: emptyMap(),
                    time = Instant.fromEpochSeconds(radar.timestamp, 0L),
                    isForecast = radar.type == WeatherRadarResponse.RadarType.Future,
                )
            }
        }
    }
}
