/*
 * Forwards each list of WeatherStationForLocationEntity to the downstream collector after
 * toExternalModels converts it into WeatherStationForLocation models, with one emission per list
 * received.
 */
package com.brinefen.mobile.weather.core.data.repository.weatherStations

import kotlinx.coroutines.flow.FlowCollector

import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationForLocationEntity
import com.brinefen.mobile.shared.weather.core.database.model.toExternalModels
import com.brinefen.mobile.shared.weather.core.model.WeatherStationForLocation

internal class LocationStationsMapCollector(
    private val downstream: FlowCollector<List<WeatherStationForLocation>>
) : FlowCollector<List<WeatherStationForLocationEntity>> {
    /**
     * An empty list is still passed through toExternalModels and the result is emitted, so
     * downstream sees every update, including ones with no stations.
     */
    override suspend fun emit(value: List<WeatherStationForLocationEntity>) {
        downstream.emit(value.toExternalModels())
    }
}
